/*
 * Product action that carries a list of product entities.
 */
package app.subscribe.sub

import com.base.subscribe.bean.ProductEntity

internal class ProductsAction(val products: List<ProductEntity>) : ProductAction()
