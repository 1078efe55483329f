/*
 * Declares the suspend calls that Retrofit turns into HTTP requests, and each answer is decoded
 * into a type from the response package. A classifier call needs a token first: call
 * fetchAccessToken, then form-post the encoded image together with that token. recognizeTable
 * instead uses an absolute address, and its token goes in the query string.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api

import com.cyvatro.scanner.data.model.TextTranslatorRequestBody
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.AccessTokenResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticleDetailResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.CommonClassifyResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.DishesClassifyResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.DocDetectionReq
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.DocDetectionResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.LanguagesResult
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ObjectClassifyResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.PlantHelpResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TableResultResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TranslationResult
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.TranslatorWrapper
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Calls of the recognition server (Retrofit, base URL from NetworkService). Images travel as
 * Base64 text; the classifiers take the access token from fetchAccessToken.
 */
interface NetworkApi {

    /**
     * pkg goes in the query string; the token comes back in result.token, with its lifetime in
     * result.expiresTime.
     */
    @GET("api/identify/token")
    suspend fun fetchAccessToken(@Query("pkg") pkg: String): AccessTokenResponse

    @FormUrlEncoded
    @POST("api/identify/classify/object")
    suspend fun objectClassify(
        @Field("image") image: String,
        @Field("accessToken") accessToken: String
    ): ObjectClassifyResponse

    /**
     * Multi, fruit, animal and plant all decode into CommonClassifyResponse; only the object and
     * dishes calls have their own answer types.
     */
    @FormUrlEncoded
    @POST("api/identify/classify/multi")
    suspend fun multiClassify(
        @Field("image") image: String,
        @Field("accessToken") accessToken: String
    ): CommonClassifyResponse

    @FormUrlEncoded
    @POST("api/identify/classify/fruit")
    suspend fun fruitClassify(
        @Field("image") image: String,
        @Field("accessToken") accessToken: String
    ): CommonClassifyResponse

    @FormUrlEncoded
    @POST("api/identify/classify/animal")
    suspend fun animalClassify(
        @Field("image") image: String,
        @Field("accessToken") accessToken: String
    ): CommonClassifyResponse

    @FormUrlEncoded
    @POST("api/identify/classify/plant")
    suspend fun plantClassify(
        @Field("image") image: String,
        @Field("accessToken") accessToken: String
    ): CommonClassifyResponse

    @FormUrlEncoded
    @POST("api/identify/classify/dishes")
    suspend fun dishesClassify(
        @Field("image") image: String,
        @Field("accessToken") accessToken: String
    ): DishesClassifyResponse

    /**
     * Sends the request object as a body through the converter, not as form fields; the return
     * type is nullable, so callers must handle a null answer.
     */
    @POST("api/identify/doc/detection")
    suspend fun docDetection(@Body req: DocDetectionReq): DocDetectionResponse?

    /**
     * Baidu table OCR; the token comes from the Baidu OCR SDK.
     */
    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/table")
    suspend fun recognizeTable(
        @Query("access_token") accessToken: String,
        @Field("image") image: String
    ): TableResultResponse

    @GET("api/identify/plant/helps")
    suspend fun getPlantHelps(): PlantHelpResponse

    /**
     * id is sent as a query parameter, and the article's blocks come back in result.dataList.
     */
    @GET("api/identify/article/detail")
    suspend fun getArticleDetail(@Query("id") id: Long): ArticleDetailResponse

    /**
     * Both translator calls decode into TranslatorWrapper with a type argument: TranslationResult
     * here and LanguagesResult below.
     */
    @POST("api/translate/text")
    suspend fun translateText(@Body body: TextTranslatorRequestBody): TranslatorWrapper<TranslationResult>

    @GET("api/translate/languages")
    suspend fun getSupportLanguages(@Query("lang") lang: String): TranslatorWrapper<LanguagesResult>
}
