/*
 * Declares each backend endpoint as a suspend Retrofit method that returns the raw Response, which
 * data sources turn into an ApiResult through BaseDataSource.getResult. createEliqApi builds the
 * implementation and adds the Bearer token to every call. Path values fill the braces in each
 * route and are URL-encoded, so an id holding a slash cannot open a new segment. @Query values are
 * appended, and a null one is left out. Enum arguments reach the URL through EnumQueryConverter,
 * while String arguments go exactly as the caller writes them; a Response<Void> 2xx ends as
 * SuccessEmpty.
 */
package io.jalvolia.network.service

import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.eliqmodels.billing.AccountBalanceModel
import io.jalvolia.eliqmodels.billing.BillingAccount
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.billing.PaymentUrlModel
import io.jalvolia.eliqmodels.breakdown.BreakdownResponse
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.budget.PutBudget
import io.jalvolia.eliqmodels.chat.ChatToken
import io.jalvolia.eliqmodels.chat.ChatWebUrl
import io.jalvolia.eliqmodels.chat.RingCentralChatRequest
import io.jalvolia.eliqmodels.common.Ticket
import io.jalvolia.eliqmodels.connections.ConnectMeterUri
import io.jalvolia.eliqmodels.connections.ConnectionMetaData
import io.jalvolia.eliqmodels.connections.UserConnection
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.consumption.LocationDataRemote
import io.jalvolia.eliqmodels.consumption.MarketPriceSummaryRemote
import io.jalvolia.eliqmodels.consumption.MarketPricesRemote
import io.jalvolia.eliqmodels.estimate.Estimate
import io.jalvolia.eliqmodels.estimate.EstimateSuggestionResponse
import io.jalvolia.eliqmodels.ev.EvVehicle
import io.jalvolia.eliqmodels.ev.EvVendor
import io.jalvolia.eliqmodels.ev.EvVendorAuthUrl
import io.jalvolia.eliqmodels.ev.SmartChargeSaving
import io.jalvolia.eliqmodels.forecast.LocationForecast
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.home_profile.HomeProfileResponse
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.language.Languages
import io.jalvolia.eliqmodels.link_cards.LinkCard
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.location.LocationDevice
import io.jalvolia.eliqmodels.login.SignUpUrlResponse
import io.jalvolia.eliqmodels.login.UserModel
import io.jalvolia.eliqmodels.login.UserPatchRequest
import io.jalvolia.eliqmodels.meter_reads.Meter
import io.jalvolia.eliqmodels.meter_reads.MeterRead
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.ReplaceNotification
import io.jalvolia.eliqmodels.similar_homes.SimilarHomesResponse
import io.jalvolia.eliqmodels.supply_status.OutagesResponse
import io.jalvolia.eliqmodels.supply_status.ReportOutage
import io.jalvolia.eliqmodels.support_ticket.ApplicantInfo
import io.jalvolia.eliqmodels.support_ticket.ClaimRequestModel
import io.jalvolia.eliqmodels.support_ticket.ContactForm
import io.jalvolia.eliqmodels.tariff.TariffModel
import io.jalvolia.eliqmodels.translation.Translation
import io.jalvolia.network.service.remote.advices.Advice
import io.jalvolia.network.service.remote.advices.AdvicesWebLink
import io.jalvolia.network.service.remote.auth.MagicLinkRequestBody
import io.jalvolia.network.service.remote.auth.MagicLinkResponse
import io.jalvolia.network.service.remote.auth.OAuthRequest
import io.jalvolia.network.service.remote.auth.OAuthResponse
import io.jalvolia.network.service.remote.auth.TokenResponse
import io.jalvolia.network.service.remote.bankid.BankIdAuthRequest
import io.jalvolia.network.service.remote.bankid.BankIdAuthResponse
import io.jalvolia.network.service.remote.bankid.BankIdTicketResponse
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdownResponse
import io.jalvolia.network.service.remote.consent.AcceptConsent
import io.jalvolia.network.service.remote.consent.MarketingPreference
import io.jalvolia.network.service.remote.consent.UpdatePref
import io.jalvolia.network.service.remote.consent.UserConsent
import io.jalvolia.network.service.remote.notifications.LogoutData
import io.jalvolia.network.service.remote.notifications.NotificationSetting
import io.jalvolia.network.service.remote.notifications.PushTokenData
import io.jalvolia.network.service.remote.notifications.UpdatedNotificationSetting
import io.jalvolia.network.service.remote.web.SsoTicket
import java.time.LocalDateTime
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's REST API. Dates go as ISO-8601 local date-times, enums under their JSON names.
 * stubs/api-server serves exactly these endpoints.
 */
interface EliqApi {

    // Sign-in

    @POST("auth/bankid")
    suspend fun loginBankId(@Body request: BankIdAuthRequest, @Query("test") test: Long): Response<BankIdAuthResponse>

    /**
     * Takes the orderRef returned by loginBankId; ticketId is filled only once status is
     * "complete", and that id is what getTokenWithTicket exchanges for tokens.
     */
    @GET("auth/bankid/{orderRef}")
    suspend fun getBankIdTicket(@Path("orderRef") orderRef: String, @Query("test") test: Long): Response<BankIdTicketResponse>

    /**
     * The sealed body goes through the hierarchy adapter in createEliqApi, so an Email sends
     * client_id, type and value, and a CustomLogin sends client_id, type and a nested custom
     * object.
     */
    @POST("auth/magic-link")
    suspend fun loginMagicLink(@Body body: MagicLinkRequestBody): Response<MagicLinkResponse>

    /**
     * Only the client id is sent; the reply pairs a ticket with redirectUrl.
     */
    @POST("auth/oauth")
    suspend fun loginOAuth(@Body request: OAuthRequest): Response<OAuthResponse>

    /**
     * Reads back one Ticket by its id.
     */
    @GET("auth/tickets/{ticketId}")
    suspend fun getTicket(@Path("ticketId") ticketId: String): Response<Ticket>

    @FormUrlEncoded
    @POST("auth/token")
    suspend fun getTokenWithTicket(
        @Field("grant_type") grantType: String,
        @Field("ticket_id") ticketId: String,
        @Field("device_uuid") deviceUUID: String,
        @Field("client_id") clientId: Long,
    ): Response<TokenResponse>

    /**
     * Needs no user id; the client id alone picks the sign-up link.
     */
    @GET("auth/signup-link")
    suspend fun getSignUpUrl(@Query("client_id") clientId: Long): Response<SignUpUrlResponse>

    // User

    @GET("users/{userId}")
    suspend fun getUser(@Path("userId") userId: Int): Response<UserModel>

    /**
     * The body is a list, so several changes go in one request; the reply is a UserModel, as from
     * getUser.
     */
    @PATCH("users/{userId}")
    suspend fun patchUser(@Path("userId") userId: Int, @Body body: List<UserPatchRequest>): Response<UserModel>

    /**
     * The header is set on the request while languageCode fills the path, so the route is
     * translations/ followed by that code.
     */
    @GET("translations/{languageCode}")
    // The client id goes as a header: Retrofit takes no @Path after a @Query, and callers pass the id first.
    suspend fun getAllTranslations(@Header("Client-Id") clientId: Long, @Path("languageCode") languageCode: String): Response<Translation>

    /**
     * The same route without a code returns Languages instead of one language's texts.
     */
    @GET("translations")
    suspend fun getLanguageCodes(): Response<Languages>

    /**
     * Returns MarketingPreference entries, the type patchMarketingPreferences also answers with.
     */
    @GET("users/{userId}/marketing-preferences")
    suspend fun getMarketingPreferences(@Path("userId") userId: Int): Response<List<MarketingPreference>>

    /**
     * Sends UpdatePref entries and gets back MarketingPreference entries, the GET's type.
     */
    @PATCH("users/{userId}/marketing-preferences")
    suspend fun patchMarketingPreferences(@Path("userId") userId: Int, @Body body: List<UpdatePref>): Response<List<MarketingPreference>>

    /**
     * Returns UserConnection entries for the user.
     */
    @GET("users/{userId}/connections")
    suspend fun getUserConnections(@Path("userId") userId: Int): Response<List<UserConnection>>

    /**
     * callbackUri is URL-encoded as a query value, so a URI with its own query string arrives as
     * one parameter.
     */
    @GET("users/{userId}/connect-meter")
    suspend fun getConnectMeterURI(@Path("userId") userId: Int, @Query("callback_uri") callbackUri: String): Response<ConnectMeterUri>

    /**
     * getLocationBillingAccounts answers with the same BillingAccount list for a single location.
     */
    @GET("users/{userId}/billing-accounts")
    suspend fun getBillingAccounts(@Path("userId") userId: Int): Response<List<BillingAccount>>

    /**
     * Returns an Array rather than a List; Gson builds whichever type is declared.
     */
    @GET("users/{userId}/locations")
    suspend fun getLocations(@Path("userId") userId: Int): Response<Array<Location>>

    // Notifications

    @GET("locations/{locationId}/notification-settings")
    suspend fun getNotificationSettings(@Path("locationId") locationId: Int): Response<List<NotificationSetting>>

    /**
     * typeId picks one setting under the location; the whole NotificationSetting goes in the body,
     * and the reply uses UpdatedNotificationSetting.
     */
    @PUT("locations/{locationId}/notification-settings/{typeId}")
    suspend fun putNotificationSetting(
        @Path("locationId") locationId: Int, @Path("typeId") typeId: Int, @Body setting: NotificationSetting,
    ): Response<UpdatedNotificationSetting>

    /**
     * PushTokenData is the only body; nothing comes back.
     */
    @POST("users/{userId}/push-tokens")
    suspend fun registerPushToken(@Path("userId") userId: Int, @Body data: PushTokenData): Response<Void>

    /**
     * Uses POST with a LogoutData body under the push-tokens route, not DELETE.
     */
    @POST("users/{userId}/push-tokens/logout")
    suspend fun logoutPushToken(@Path("userId") userId: Int, @Body data: LogoutData): Response<Void>

    /**
     * limit is a non-null Int, so it is sent on every call, unlike the optional limit of
     * getInvoices.
     */
    @GET("users/{userId}/notifications")
    suspend fun getNotifications(@Path("userId") userId: Int, @Query("limit") limit: Int): Response<List<Notification>>

    /**
     * ids is one String query, so several notifications go as a single value in the caller's own
     * format, next to a ReplaceNotification body.
     */
    @PATCH("users/{userId}/notifications")
    suspend fun patchNotifications(
        @Path("userId") userId: Int, @Query("ids") ids: String, @Body replace: ReplaceNotification,
    ): Response<Void>

    // Locations: series take from (inclusive) and to (exclusive)

    @GET("locations/{locationId}/devices")
    suspend fun getLocationDevices(@Path("locationId") locationId: Int): Response<Array<LocationDevice>>

    /**
     * Same BillingAccount list as getBillingAccounts, but for one location.
     */
    @GET("locations/{locationId}/billing-accounts")
    suspend fun getLocationBillingAccounts(@Path("locationId") locationId: Int): Response<List<BillingAccount>>

    /**
     * Returns one ConnectionMetaData object, not a list.
     */
    @GET("locations/{locationId}/connection")
    suspend fun getLocationConnectionMetaData(@Path("locationId") locationId: Int): Response<ConnectionMetaData>

    /**
     * Unlike the sibling series calls, unit and resolution are enums here and go through
     * EnumQueryConverter; with from at a month's first midnight and to at the next month's first
     * midnight, the series covers exactly that month.
     */
    @GET("locations/{locationId}/consumption")
    suspend fun getLocationConsumption(
        @Path("locationId") locationId: Int,
        @Query("fuel") fuel: FuelType,
        @Query("unit") unit: ConsumptionUnit,
        @Query("resolution") resolution: Resolution,
        @Query("from") from: LocalDateTime,
        @Query("to") to: LocalDateTime,
        @Query("include_co2") includeCo2: Boolean,
    ): Response<LocationDataRemote>

    /**
     * Keyed by a pv-system id, not a location id, yet it returns the same LocationDataRemote shape
     * as consumption; unit and resolution are strings sent as given.
     */
    @GET("pv-systems/{pvId}/production")
    suspend fun getLocationProduction(
        @Path("pvId") pvId: Int, @Query("fuel") fuel: FuelType, @Query("unit") unit: String,
        @Query("resolution") resolution: String, @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
    ): Response<LocationDataRemote>

    /**
     * Same arguments and reply type as getLocationExport; only the route differs.
     */
    @GET("locations/{locationId}/import")
    suspend fun getLocationImport(
        @Path("locationId") locationId: Int, @Query("fuel") fuel: FuelType, @Query("unit") unit: String,
        @Query("resolution") resolution: String, @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
    ): Response<LocationDataRemote>

    /**
     * Same arguments and reply type as getLocationImport, on the export route.
     */
    @GET("locations/{locationId}/export")
    suspend fun getLocationExport(
        @Path("locationId") locationId: Int, @Query("fuel") fuel: FuelType, @Query("unit") unit: String,
        @Query("resolution") resolution: String, @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
    ): Response<LocationDataRemote>

    /**
     * Takes the import and export arguments but answers with a LocationForecast.
     */
    @GET("locations/{locationId}/forecast")
    suspend fun getLocationForecast(
        @Path("locationId") locationId: Int, @Query("fuel") fuel: FuelType, @Query("unit") unit: String,
        @Query("resolution") resolution: String, @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
    ): Response<LocationForecast>

    /**
     * Takes the same series arguments and answers with a SimilarHomesResponse.
     */
    @GET("locations/{locationId}/similar-homes")
    suspend fun getSimilarHomesConsumptionAsync(
        @Path("locationId") locationId: Int, @Query("fuel") fuel: FuelType, @Query("unit") unit: String,
        @Query("resolution") resolution: String, @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
    ): Response<SimilarHomesResponse>

    /**
     * Has no fuel or unit, and resolution comes last, so the argument order differs from the other
     * series calls.
     */
    @GET("locations/{locationId}/temperature")
    suspend fun getTemperature(
        @Path("locationId") locationId: Int, @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
        @Query("resolution") resolution: String,
    ): Response<LocationDataRemote>

    /**
     * resolution is an enum here, sent through EnumQueryConverter.
     */
    @GET("locations/{locationId}/market-prices")
    suspend fun getLocationMarketPrice(
        @Path("locationId") locationId: Int, @Query("resolution") resolution: Resolution,
        @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
    ): Response<MarketPricesRemote>

    /**
     * Same arguments as getLocationMarketPrice on the summary route, answered with a
     * MarketPriceSummaryRemote.
     */
    @GET("locations/{locationId}/market-prices/summary")
    suspend fun getLocationMarketPriceSummary(
        @Path("locationId") locationId: Int, @Query("resolution") resolution: Resolution,
        @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
    ): Response<MarketPriceSummaryRemote>

    /**
     * fuel is a String here, while the series calls above pass a FuelType; no resolution is sent.
     */
    @GET("locations/{locationId}/breakdown")
    suspend fun getLocationBreakdown(
        @Path("locationId") locationId: Int, @Query("unit") unit: String, @Query("fuel") fuel: String,
        @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
    ): Response<BreakdownResponse>

    /**
     * id, from, to, fuel and type are all Strings sent unchanged, so the caller formats the dates
     * itself.
     */
    @GET("locations/{id}/yearly-estimates")
    suspend fun getYearlyEstimate(
        @Path("id") id: String, @Query("from") from: String, @Query("to") to: String,
        @Query("fuel") fuel: String, @Query("type") type: String,
    ): Response<List<Estimate>>

    /**
     * Takes an Int id for the same {id} segment that the other yearly-estimate calls fill with a
     * String; both end up as the same path text.
     */
    @GET("locations/{id}/yearly-estimates/suggestion")
    suspend fun getYearlyEstimateSuggestion(@Path("id") id: Int): Response<EstimateSuggestionResponse>

    /**
     * The reply is one Estimate, the element type of getYearlyEstimate's list.
     */
    @POST("locations/{id}/yearly-estimates")
    suspend fun postYearlyEstimate(@Path("id") id: String, @Body body: Estimate): Response<Estimate>

    /**
     * The reply is a Budgets object, while putBudget answers with a single BudgetsItem.
     */
    @GET("locations/{locationId}/budgets")
    suspend fun getBudget(
        @Path("locationId") locationId: Int, @Query("fuel") fuel: String, @Query("unit") unit: String,
    ): Response<Budgets>

    /**
     * Unlike getBudget it also needs a resolution, sent as a plain string beside fuel and unit.
     */
    @PUT("locations/{locationId}/budgets")
    suspend fun putBudget(
        @Path("locationId") locationId: Int, @Query("fuel") fuel: String, @Query("unit") unit: String,
        @Query("resolution") resolution: String, @Body body: PutBudget,
    ): Response<BudgetsItem>

    // Billing accounts

    @GET("billing-accounts/{accountId}/invoices")
    suspend fun getInvoices(
        @Path("accountId") accountId: String, @Query("limit") limit: Int?, @Query("cursor") cursor: String?,
    ): Response<List<BillingInvoice>>

    /**
     * All three arguments are required; transactionType goes unchanged as the type query, and the
     * reply reuses BillingInvoice.
     */
    @GET("billing-accounts/{accountId}/transactions")
    suspend fun getFilteredTransactions(
        @Path("accountId") accountId: String, @Query("limit") limit: Int, @Query("type") transactionType: String,
    ): Response<List<BillingInvoice>>

    @GET("billing-accounts/{accountId}/transactions/{transactionId}/pdf")
    suspend fun getTransactionPDF(
        @Path("accountId") accountId: String, @Path("transactionId") transactionId: String,
    ): Response<ResponseBody>

    /**
     * Adds breakdownKey as a third path value after pdf; each value is encoded into its own
     * segment.
     */
    @GET("billing-accounts/{accountId}/transactions/{transactionId}/pdf/{breakdownKey}")
    suspend fun getTransactionBreakdownPDF(
        @Path("accountId") accountId: String, @Path("transactionId") transactionId: String,
        @Path("breakdownKey") breakdownKey: String,
    ): Response<ResponseBody>

    /**
     * fromDate and toDate go as plain strings, not LocalDateTime, so the caller decides their
     * format.
     */
    @GET("billing-accounts/{accountId}/bill-breakdown")
    suspend fun getBillBreakdown(
        @Path("accountId") accountId: String, @Query("from") fromDate: String, @Query("to") toDate: String,
    ): Response<BillBreakdownResponse>

    /**
     * No date range is sent; the account id alone selects the balance.
     */
    @GET("billing-accounts/{accountId}/balance")
    suspend fun getAccountBalance(@Path("accountId") accountId: String): Response<AccountBalanceModel>

    /**
     * The account id is the sole input for the PaymentUrlModel.
     */
    @GET("billing-accounts/{accountId}/payment-url")
    suspend fun getPaymentURL(@Path("accountId") accountId: String): Response<PaymentUrlModel>

    /**
     * Returns an OutagesResponse for the account.
     */
    @GET("billing-accounts/{accountId}/supply-status")
    suspend fun getSupplyStatus(@Path("accountId") accountId: String): Response<OutagesResponse>

    /**
     * No account id in the URL, so the ReportOutage body must carry everything the report needs; a
     * 2xx returns no data.
     */
    @POST("outages")
    suspend fun postReportPowerOutageAsync(@Body model: ReportOutage): Response<Void>

    /**
     * Fetches ApplicantInfo by account, while the report itself goes through the flat outages
     * route.
     */
    @GET("billing-accounts/{accountId}/outage-applicant")
    suspend fun getInitPowerOutageAsync(@Path("accountId") accountId: String): Response<ApplicantInfo>

    /**
     * Returns a ClaimRequestModel, the same type that postSupportTicket sends.
     */
    @GET("billing-accounts/{accountId}/support-ticket")
    suspend fun getSupportTicket(@Path("accountId") accountId: String): Response<ClaimRequestModel>

    /**
     * No id in the URL, so anything account-specific must be inside the ClaimRequestModel.
     */
    @POST("support-tickets")
    suspend fun postSupportTicket(@Body claimRequestModel: ClaimRequestModel): Response<Void>

    /**
     * Sends a ContactForm as JSON; no id appears in the URL and no body comes back.
     */
    @POST("forms/contact")
    suspend fun postContactForm(@Body form: ContactForm): Response<Void>

    // Home cards, meter reads, EV, advice, PV and settings

    @GET("locations/{locationId}/weather")
    suspend fun getWeather(@Path("locationId") locationId: Int): Response<Weather>


    /**
     * Each Advice's cost saving may be null, while the energy saving is a non-null Double.
     */
    @GET("locations/{locationId}/advices")
    suspend fun getAdvices(@Path("locationId") locationId: Int): Response<List<Advice>>

    /**
     * Takes no id at all; the reply holds one url.
     */
    @GET("advices/web-link")
    suspend fun getAdvicesWebLink(): Response<AdvicesWebLink>

    /**
     * Returns LinkCard entries for the user.
     */
    @GET("users/{userId}/link-cards")
    suspend fun getLinkCards(@Path("userId") userId: Int): Response<List<LinkCard>>

    /**
     * Only from and to go besides the location; no fuel, unit or resolution is sent.
     */
    @GET("locations/{locationId}/pv-savings")
    suspend fun getPVSavings(
        @Path("locationId") locationId: Int, @Query("from") from: LocalDateTime, @Query("to") to: LocalDateTime,
    ): Response<io.jalvolia.eliqmodels.pv.PVSaving>

    /**
     * The vehicleId of the calls below picks one of these vehicles.
     */
    @GET("users/{userId}/ev-vehicles")
    suspend fun getEvVehicles(@Path("userId") userId: Int): Response<List<EvVehicle>>

    /**
     * Gson writes the Map as a JSON object with one boolean field per entry, so a one-entry map
     * sends an object with a single field.
     */
    @PATCH("users/{userId}/ev-vehicles/{vehicleId}")
    suspend fun patchEvVehicle(
        @Path("userId") userId: Int, @Path("vehicleId") vehicleId: String, @Body body: Map<String, Boolean>,
    ): Response<Void>

    /**
     * Deletes by path alone; the Void reply carries nothing.
     */
    @DELETE("users/{userId}/ev-vehicles/{vehicleId}")
    suspend fun deleteEvVehicle(@Path("userId") userId: Int, @Path("vehicleId") vehicleId: String): Response<Void>

    /**
     * Reads SmartChargeSaving for one vehicle of the user.
     */
    @GET("users/{userId}/ev-vehicles/{vehicleId}/smart-charge-saving")
    suspend fun getSmartChargeSaving(
        @Path("userId") userId: Int, @Path("vehicleId") vehicleId: String,
    ): Response<SmartChargeSaving>

    /**
     * getEvVendorAuthUrl then takes one vendor's id.
     */
    @GET("users/{userId}/ev-vendors")
    suspend fun getEvVendors(@Path("userId") userId: Int): Response<List<EvVendor>>

    /**
     * redirectUri is sent URL-encoded as redirect_uri.
     */
    @GET("users/{userId}/ev-vendors/{vendorId}/auth-url")
    suspend fun getEvVendorAuthUrl(
        @Path("userId") userId: Int, @Path("vendorId") vendorId: String, @Query("redirect_uri") redirectUri: String,
    ): Response<EvVendorAuthUrl>

    /**
     * Returns the HomeProfileResponse that patchHomeProfile also answers with.
     */
    @GET("locations/{locationId}/home-profile")
    suspend fun getHomeProfile(@Path("locationId") locationId: Int): Response<HomeProfileResponse>

    /**
     * A list of PatchHomeProfile entries lets several fields change in one request; the reply has
     * getHomeProfile's shape.
     */
    @PATCH("locations/{locationId}/home-profile")
    suspend fun patchHomeProfile(
        @Path("locationId") locationId: Int, @Body patches: List<PatchHomeProfile>,
    ): Response<HomeProfileResponse>

    /**
     * Returns Meter entries for the billing account.
     */
    @GET("billing-accounts/{accountId}/meters")
    suspend fun getMeters(@Path("accountId") accountId: String): Response<List<Meter>>

    /**
     * postMeterRead sends one entry in this same MeterRead shape.
     */
    @GET("billing-accounts/{accountId}/meter-reads")
    suspend fun getMeterReads(@Path("accountId") accountId: String): Response<List<MeterRead>>

    /**
     * A 2xx returns no body, so the new read is seen only by calling getMeterReads again.
     */
    @POST("billing-accounts/{accountId}/meter-reads")
    suspend fun postMeterRead(@Path("accountId") accountId: String, @Body read: MeterRead): Response<Void>

    /**
     * Returns the TariffModel list for the account.
     */
    @GET("billing-accounts/{accountId}/tariffs")
    suspend fun getTariffs(@Path("accountId") accountId: String): Response<List<TariffModel>>

    /**
     * Raw PDF bytes like the transaction PDFs, keyed only by the account.
     */
    @GET("billing-accounts/{accountId}/agreement/pdf")
    suspend fun getAgreementPDF(@Path("accountId") accountId: String): Response<ResponseBody>

    // Consents, web sign-on, chat (the signed-in user is the token's)
    @GET("consents")
    suspend fun getUserConsents(): Response<List<UserConsent>>

    /**
     * name is URL-encoded into one path segment, so a name with spaces still forms a single
     * segment; the reply is one UserConsent.
     */
    @PUT("consents/{name}")
    suspend fun acceptUserConsent(@Path("name") name: String, @Body body: AcceptConsent): Response<UserConsent>

    /**
     * A POST that sends no body; the reply is an SsoTicket.
     */
    @POST("sso-tickets")
    suspend fun getSsoTicket(): Response<SsoTicket>

    /**
     * The chat request body is the only input besides the Bearer header.
     */
    @POST("chat/token")
    suspend fun getChatToken(@Body body: RingCentralChatRequest): Response<ChatToken>

    /**
     * Takes no arguments and returns a ChatWebUrl.
     */
    @GET("chat/web-url")
    suspend fun getChatWebUrl(): Response<ChatWebUrl>
}
