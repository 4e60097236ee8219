/*
 * Declares the HTTP calls used by the repositories and paging sources as Retrofit suspend
 * functions, grouped by area. Calls that return Response<T> give the caller the status code and
 * error body and do not throw on an HTTP error status. getLandingPage, getAdvertShopPage,
 * getMyAds, getMyWalletHistory, getReviewed and getProfileComments return the body type instead,
 * so Retrofit throws HttpException on a non-2xx reply, and the paging sources catch it as
 * LoadResult.Error. Network failures throw in both styles. An @Url parameter replaces the
 * annotation path, and @Path values are placed into the path template.
 */
package app.webservice

import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.ResponseAddAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.addAlert.request.AddEditAlertBody
import interactive.ksi.com.alsoug.newStructure.data.entity.addComment.request.AddCommentBody
import interactive.ksi.com.alsoug.newStructure.data.entity.addRate.request.AddRateBody
import interactive.ksi.com.alsoug.newStructure.data.entity.addReply.request.AddReplyBody
import interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages.ResponseAdPackages
import interactive.ksi.com.alsoug.newStructure.data.entity.advertComment.ResponseAdvertComment
import interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request.AddShortListBody
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.changeAlertStatus.ResponseChangeAlertStatus
import interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo.ResponseChatInfo
import interactive.ksi.com.alsoug.newStructure.data.entity.chatList.ResponseChatList
import interactive.ksi.com.alsoug.newStructure.data.entity.chatMessage.ResponseChatMessage
import interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct.ResponseCmwProducts
import interactive.ksi.com.alsoug.newStructure.data.entity.contactList.ResponseContactList
import interactive.ksi.com.alsoug.newStructure.data.entity.contactUs.request.ContactUsBody
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.request.CvBody
import interactive.ksi.com.alsoug.newStructure.data.entity.cv.response.ResponseCv
import interactive.ksi.com.alsoug.newStructure.data.entity.deleteAlert.ResponseDeleteAlert
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.ResponseDollarRate
import interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails.ResponseAdvertDetails
import interactive.ksi.com.alsoug.newStructure.data.entity.featureAd.FeatureAdsBody
import interactive.ksi.com.alsoug.newStructure.data.entity.shortList.ResponseShortList
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.FilterResponse
import interactive.ksi.com.alsoug.newStructure.data.entity.forgetPassword.request.ForgetPasswordBody
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.ResponseInitChat
import interactive.ksi.com.alsoug.newStructure.data.entity.initChat.request.InitChatBody
import interactive.ksi.com.alsoug.newStructure.data.entity.jobApplied.ResponseJobApplied
import interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted.ResponseJobPosted
import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.ResponseLandingPage
import interactive.ksi.com.alsoug.newStructure.data.entity.login.request.LoginBody
import interactive.ksi.com.alsoug.newStructure.data.entity.login.response.ResponseLogin
import interactive.ksi.com.alsoug.newStructure.data.entity.loginWithFacebook.ResponseLoginWithFacebook
import interactive.ksi.com.alsoug.newStructure.data.entity.logout.request.LogoutBody
import interactive.ksi.com.alsoug.newStructure.data.entity.logout.response.ResponseLogout
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.ResponseMobileHome
import interactive.ksi.com.alsoug.newStructure.data.entity.myAds.ResponseMyAds
import interactive.ksi.com.alsoug.newStructure.data.entity.myAlerts.ResponseMyAlerts
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseMyPackages
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseSuitablePackage
import interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory.ResponseMyWalletHistory
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.ResponseOfflineData
import interactive.ksi.com.alsoug.newStructure.data.entity.pageShop.ResponseShopPage
import interactive.ksi.com.alsoug.newStructure.data.entity.price.ResponsePrice
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.ResponseProfile
import interactive.ksi.com.alsoug.newStructure.data.entity.profileComments.CommentsResponse
import interactive.ksi.com.alsoug.newStructure.data.entity.register.request.RegisterBody
import interactive.ksi.com.alsoug.newStructure.data.entity.register.response.ResponseRegister
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.BlockUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportAdvertBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.request.ReportUserBody
import interactive.ksi.com.alsoug.newStructure.data.entity.report.response.ReportResponse
import interactive.ksi.com.alsoug.newStructure.data.entity.reviewed.ResponseReviewed
import interactive.ksi.com.alsoug.newStructure.data.entity.searchAutoComplete.ResponseSearchAutoCompleate
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.request.SendMessageBody
import interactive.ksi.com.alsoug.newStructure.data.entity.sendMessage.response.ResponseSendMessage
import interactive.ksi.com.alsoug.newStructure.data.entity.specialClients.ResponseSpecialClients
import interactive.ksi.com.alsoug.newStructure.data.entity.syncContact.SyncContactBody
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.request.VerificationBody
import interactive.ksi.com.alsoug.newStructure.data.entity.verification.response.VerificationResponse
import interactive.ksi.com.alsoug.newStructure.data.entity.websiteSlug.request.WebsiteSlugBody
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The server's API, relative to NetworkModule.getBaseUrl. The repositories read the whole
 * Response; the paging sources read the body alone.
 */
interface WebService {

    // Account

    @POST("login")
    suspend fun login(@Body body: LoginBody): Response<ResponseLogin>

    /**
     * The token argument is sent as the code query parameter. Retrofit leaves a null query value
     * out of the URL, so a null gives a bare callback request.
     */
    @GET("callback")
    suspend fun loginWithFacebook(@Query("code") accessToken: String?): Response<ResponseLoginWithFacebook>

    /**
     * A rejected registration comes back as a Response with isSuccessful false, not as a thrown
     * exception.
     */
    @POST("register")
    suspend fun register(@Body body: RegisterBody): Response<ResponseRegister>

    @POST("phoneVerifications")
    suspend fun verify(@Body body: VerificationBody): Response<VerificationResponse>

    /**
     * ForgetPasswordRepository wraps this call, and its path is resetPassword.
     */
    @POST("resetPassword")
    suspend fun postForgetPassword(@Body body: ForgetPasswordBody): Response<ResponseBaseData>

    @POST("logout")
    suspend fun logout(@Body body: LogoutBody): Response<ResponseLogout>

    @GET("profile")
    suspend fun getProfile(): Response<ResponseProfile>

    /**
     * Multipart update: each map key becomes a form-data part name with its RequestBody as
     * content. A null image part is skipped, so the update goes out without a file part.
     */
    @Multipart
    @POST("profile/update")
    suspend fun postUpdateProfile(
        @PartMap body: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part?
    ): Response<ResponseBaseStatus>

    // Home and reference data

    @GET("mobile-home")
    suspend fun getMobileHome(): Response<ResponseMobileHome>

    @GET("offline-data")
    suspend fun getOfflineData(): Response<ResponseOfflineData>

    @GET("dollar_rate")
    suspend fun getDollarRate(): Response<ResponseDollarRate>

    /**
     * SpecialClientsRepository's only call, and it takes no arguments.
     */
    @GET("get-active-cmw-clients")
    suspend fun getSpecialClients(): Response<ResponseSpecialClients>

    @GET("search-auto-complete")
    suspend fun getSearchAutoComplete(@Query("search") query: String?): Response<ResponseSearchAutoCompleate>

    // Listings; the URL is an adverts path or a full URL from NetworkModule

    @GET
    suspend fun getLandingPage(@Url url: String?, @Query("page") page: Int): ResponseLandingPage

    /**
     * Paged like getLandingPage: the page number is always sent, and because the body type is
     * returned, an HTTP error status is thrown, not returned.
     */
    @GET
    suspend fun getAdvertShopPage(@Url url: String?, @Query("page") page: Int): ResponseShopPage

    /**
     * The id argument is used as the whole request URL. A relative value is resolved against the
     * base URL, and an absolute one replaces it.
     */
    @GET
    suspend fun getShopPage(@Url id: String?): Response<ResponseShopPage>

    /**
     * FilterRepository passes its url straight here, so the caller chooses the full filter path or
     * URL.
     */
    @GET
    suspend fun getFilter(@Url url: String): Response<FilterResponse>

    /**
     * Returns the body, not a Response, so a non-2xx reply throws HttpException out of the call.
     */
    @GET("profile/myAds")
    suspend fun getMyAds(@Query("page") page: Int): ResponseMyAds

    /**
     * ShortListRepo's call, and no page parameter is sent.
     */
    @GET("profile/shortList")
    suspend fun getShortList(): Response<ResponseShortList>

    // An advert and what is done with it

    @GET("advertDetails/{id}")
    suspend fun getAdvertDetails(@Path("id") id: Int?): Response<ResponseAdvertDetails>

    @GET("advert/{id}")
    suspend fun getAdvert(@Path("id") advertId: Int?): Response<Any>

    @GET("price/{id}")
    suspend fun getPrice(@Path("id") id: Int?): Response<ResponsePrice>

    @POST("adverts/add-to-shortlist")
    suspend fun addShortList(@Body body: AddShortListBody?): Response<ResponseBaseData>

    /**
     * The mixed-case path segment is sent exactly as written, case included.
     */
    @GET("adverts/delete-shortlist-By-Advert-Id/{id}")
    suspend fun removeShortList(@Path("id") id: Int?): Response<ResponseBaseData>

    @GET("advert-comment/{id}")
    suspend fun getAdvertComment(@Path("id") id: Int?): Response<ResponseAdvertComment>

    /**
     * AddCommentRepository's call. addReply posts to the same adverts/doComments path, so only the
     * body type tells a comment from a reply.
     */
    @POST("adverts/doComments")
    suspend fun addComment(@Body body: AddCommentBody): Response<ResponseBaseStatus>

    @POST("adverts/doComments")
    suspend fun addReply(@Body body: AddReplyBody): Response<ResponseBaseStatus>

    @GET("delete-comment/{id}")
    suspend fun getDeleteComment(@Path("id") id: Int?): Response<ResponseBaseStatus>

    @POST("add-rate")
    suspend fun addRate(@Body body: AddRateBody): Response<ResponseBaseStatus>

    /**
     * The three report and block actions share ReportResponse as their result type.
     */
    @POST("report-advert")
    suspend fun reportAdvert(@Body body: ReportAdvertBody): Response<ReportResponse>

    @POST("report-user")
    suspend fun reportUser(@Body body: ReportUserBody): Response<ReportResponse>

    @POST("block")
    suspend fun block(@Body body: BlockUserBody): Response<ReportResponse>

    /**
     * InitChatRepository's call, and the same null-body rule as addShortList applies.
     */
    @POST("init-chat")
    suspend fun initChat(@Body body: InitChatBody?): Response<ResponseInitChat>

    // My adverts, packages and wallet

    @GET("profile/ads/{id}/changeStatus")
    suspend fun getChangeStatus(@Path("id") id: Int?): Response<ResponseBaseStatus>

    /**
     * Same shape as getChangeStatus: a GET with only the advert id in the path, reached from
     * ChangeSoldUseCase through its repository.
     */
    @GET("profile/ads/{id}/changeSold")
    suspend fun getChangeSold(@Path("id") id: Int?): Response<ResponseBaseStatus>

    @GET("wallet/user-packages")
    suspend fun getMyPackages(): Response<ResponseMyPackages>

    /**
     * The category id is a non-null String here, unlike the Int? ids of the other path calls, so
     * Kotlin callers cannot pass null.
     */
    @GET("suitable-packages/{id}")
    suspend fun getSuitablePackages(@Path("id") catId: String): Response<ResponseSuitablePackage>

    @GET("wallet/package-ads/{id}")
    suspend fun getAdsMyPackages(@Path("id") id: Int?): Response<ResponseAdPackages>

    /**
     * FeatureAdRepository's call.
     */
    @POST("wallet/make-it-featured")
    suspend fun postFeatureAd(@Body body: FeatureAdsBody): Response<ResponseBaseStatus>

    /**
     * Read by WalletHistoryPagingSource, which ends paging when nextPageUrl in this body is null.
     * The body type is returned, so HTTP errors throw into that source's catch.
     */
    @GET("wallet/my-history")
    suspend fun getMyWalletHistory(@Query("page") page: Int): ResponseMyWalletHistory

    // Alerts

    @GET("my-alerts")
    suspend fun getMyAlerts(): Response<ResponseMyAlerts>

    /**
     * Both AddAlertRepository and EditAlertRepository post here. The AddEditAlertBody is the only
     * difference between the two uses.
     */
    @POST("add-alert")
    suspend fun addAlert(@Body body: AddEditAlertBody): Response<ResponseAddAlert>

    @GET("change-alert-status/{id}")
    suspend fun getChangeAlertStatus(@Path("id") id: Int?): Response<ResponseChangeAlertStatus>

    @GET("delete-alert/{id}")
    suspend fun getDeleteAlert(@Path("id") id: Int?): Response<ResponseDeleteAlert>

    // Chat and contacts

    @GET("chat-web-hooks/my-chats")
    suspend fun getChatList(@Query("type") id: String?): Response<ResponseChatList>

    @GET("chat-web-hooks/chat-history/{id}")
    suspend fun getChatMessage(@Path("id") id: Int?): Response<ResponseChatMessage>

    @GET("chat-web-hooks/chat-info/{id}")
    suspend fun getChatInfo(@Path("id") id: Int?): Response<ResponseChatInfo>

    @POST("chat-web-hooks/send-message")
    suspend fun postSendMessage(@Body body: SendMessageBody): Response<ResponseSendMessage>

    @GET("contact-list")
    suspend fun getContactList(): Response<ResponseContactList>

    /**
     * SyncContactRepository's call.
     */
    @POST("sync-contacts")
    suspend fun postSyncContacts(@Body body: SyncContactBody): Response<ResponseBaseData>

    // Jobs and CV

    @GET("profile/myOfferedJobs")
    suspend fun getJobPosted(): Response<ResponseJobPosted>

    @GET("get-submitted-jobs/{id}")
    suspend fun getJobApplied(@Path("id") id: String?): Response<ResponseJobApplied>

    /**
     * As with getShopPage, the argument is the whole request URL or relative path.
     */
    @GET
    suspend fun getCv(@Url id: String?): Response<ResponseCv>

    /**
     * CvSubmitRepository's call.
     */
    @POST("profile/edit-cv")
    suspend fun postCv(@Body body: CvBody): Response<ResponseBaseStatus>

    // Mini-site

    @POST("website-slug")
    suspend fun postWebsiteSlug(@Body body: WebsiteSlugBody): Response<ResponseBaseData>

    /**
     * Same multipart shape as postUpdateProfile: map keys become part names, and a null image part
     * is left out. CreateManiPageUseCase.upload reaches this call through its repository.
     */
    @Multipart
    @POST("create-mini-page")
    suspend fun postCreateManiPage(
        @PartMap body: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part?
    ): Response<ResponseBaseData>

    @GET("cmw-products")
    suspend fun getCmwProducts(): Response<ResponseCmwProducts>

    // Paged lists

    @GET("reviewed")
    suspend fun getReviewed(@Query("type") type: String, @Query("page") page: Int): ResponseReviewed

    /**
     * CommentsPagingSource reads data.pagination from this body to decide whether there is another
     * page. The page number is always sent.
     */
    @GET("adverts/get-my-ads-comments")
    suspend fun getProfileComments(@Query("page") page: Int): CommentsResponse

    // Other

    @POST("contact-us")
    suspend fun postContactUs(@Body body: ContactUsBody?): Response<ResponseBaseStatus>
}
