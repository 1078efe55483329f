/*
 * Holds two fixed lists of resource id pairs and triples: twelve feature cells and four user
 * reviews. The entries are built once, when the object is first used. Only ids are stored, so the
 * text is resolved in the current locale when it is shown.
 */
package com.cyvatro.pay.manager

import com.cyvatro.pay.R
import com.cyvatro.pay.bean.UerGoodBean
import com.cyvatro.pay.bean.VipFeatureBean

/** The fixed content of the paywall: VIP feature grid and user reviews. */
object SubPageLocalDataManager {
    /**
     * This is a MutableList on a shared object, so a cell added or removed by any caller is seen
     * by every later reader; the review list cannot be changed.
     */
    val vipFeatures: MutableList<VipFeatureBean> = mutableListOf(
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_1, R.string.ai_measure_pay_str_vip_feature_1),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_2, R.string.ai_measure_pay_str_vip_feature_2),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_3, R.string.ai_measure_pay_str_vip_feature_3),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_4, R.string.ai_measure_pay_str_vip_feature_4),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_5, R.string.ai_measure_pay_str_vip_feature_5),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_6, R.string.ai_measure_pay_str_vip_feature_6),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_7, R.string.ai_measure_pay_str_vip_feature_7),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_8, R.string.ai_measure_pay_str_vip_feature_8),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_9, R.string.ai_measure_pay_str_vip_feature_9),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_10, R.string.ai_measure_pay_str_vip_feature_10),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_11, R.string.ai_measure_pay_str_vip_feature_11),
        VipFeatureBean(R.drawable.ai_measure_ic_pay_vip_feature_12, R.string.ai_measure_pay_str_vip_feature_12),
    )

    /**
     * Each entry takes avatar, name and message with the same index suffix, 0 to 3, while the
     * feature entries run 1 to 12.
     */
    val userGoods: List<UerGoodBean> = listOf(
        UerGoodBean(R.drawable.ai_measure_ic_sub_user_good_0, R.string.ai_measure_pay_str_user_good_name_0, R.string.ai_measure_pay_str_user_good_msg_0),
        UerGoodBean(R.drawable.ai_measure_ic_sub_user_good_1, R.string.ai_measure_pay_str_user_good_name_1, R.string.ai_measure_pay_str_user_good_msg_1),
        UerGoodBean(R.drawable.ai_measure_ic_sub_user_good_2, R.string.ai_measure_pay_str_user_good_name_2, R.string.ai_measure_pay_str_user_good_msg_2),
        UerGoodBean(R.drawable.ai_measure_ic_sub_user_good_3, R.string.ai_measure_pay_str_user_good_name_3, R.string.ai_measure_pay_str_user_good_msg_3),
    )
}
