/*
 * Sends WeldeVex page views, engagements and events as fire-and-forget Retrofit callbacks that
 * only log the outcome, and runs suspend choose calls whose results come back as Either<Failure,
 * ...> through savingCall. Every request sends the API key from WeldeVexConfigProvider. The
 * tracking and userChoose requests also send the session id held in that provider and the user id
 * stored in AppPreferences. initSession fills in whichever id is missing by sending a session-init
 * choose request and reading both ids from the response cookies, and resetSession clears both ids
 * and then calls initSession. flexibleCampaign chains two choose calls, the second driven by
 * selector names found in the first.
 */
package com.galvelix.deichmannapp.weldevex.data

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.raise.either
import com.galvelix.deichmannapp.core.data.network.util.RetrofitErrorHandler
import com.galvelix.deichmannapp.core.data.network.util.RetrofitNetworkContext
import com.galvelix.deichmannapp.core.data.network.util.savingCall
import com.galvelix.deichmannapp.core.data.persistence.AppPreferences
import com.galvelix.deichmannapp.core.utils.locale.LocaleProvider
import com.galvelix.deichmannapp.user.domain.model.BaseStore
import com.galvelix.deichmannapp.weldevex.WeldeVexConfigProvider
import com.galvelix.deichmannapp.weldevex.data.mapper.getFlexibleCampaignSelectorNames
import com.galvelix.deichmannapp.weldevex.data.models.AppUser
import com.galvelix.deichmannapp.dynamicelements.domain.models.CampaignName
import com.galvelix.deichmannapp.weldevex.data.models.Context
import com.galvelix.deichmannapp.weldevex.data.models.Cookie
import com.galvelix.deichmannapp.weldevex.data.models.Engagement
import com.galvelix.deichmannapp.weldevex.data.models.EngagementRequestBody
import com.galvelix.deichmannapp.weldevex.data.models.Event
import com.galvelix.deichmannapp.weldevex.data.models.EventsRequestBody
import com.galvelix.deichmannapp.weldevex.data.models.Page
import com.galvelix.deichmannapp.weldevex.data.models.Session
import com.galvelix.deichmannapp.weldevex.data.models.User
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceRequestBody
import com.galvelix.deichmannapp.weldevex.data.models.UserChoiceResponse
import com.galvelix.occ.bridge.android.commerce.model.ProductIdentifier
import com.galvelix.occ.bridge.android.core.exception.Failure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Wraps two lambdas in a Retrofit Callback; they must be crossinline because they are called from
 * inside that object rather than inlined at the call site.
 */
internal inline fun <T> Call<T>.enqueue(
    crossinline onResponse: (call: Call<T>, response: Response<T>) -> Unit,
    crossinline onFailure: (call: Call<T>, t: Throwable) -> Unit,
) {
    val callback = object : Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            onResponse.invoke(call, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            onFailure.invoke(call, t)
        }

    }
    // This resolves to Retrofit's member enqueue(Callback), because members take precedence over
    // extensions, so the call does not recurse.
    this.enqueue(callback)
}

/**
 * Compares the cookie's raw name string with the enum's cookieName and returns the first match, or
 * null when nothing matches or the list is empty.
 */
internal fun List<Cookie>.findCookieWithName(name: Cookie.Name): Cookie? {
    return firstOrNull { it.name == name.cookieName }
}

/**
 * errorHandler overrides the RetrofitNetworkContext property; the session id lives in
 * weldeVexConfigProvider, while the user id is kept in appPreferences.
 */
class WeldeVex(
  private val dyApi: WeldeVexApi,
  private val weldeVexConfigProvider: WeldeVexConfigProvider,
  private val appPreferences: AppPreferences,
  private val localeProvider: LocaleProvider,
  override val errorHandler: RetrofitErrorHandler,
) : RetrofitNetworkContext, WeldeVexProvider {

  // Mutex guarding the session/user ID assignment when multiple concurrent
  // requests detect a missing session.
  private val sessionResponseHandlingMutex = Mutex()

  /**
   * Exposes the stored user id as a flow, so observers see the values written by storeUserId and
   * resetSession.
   */
  override val userIdFlow: Flow<String?> = appPreferences.weldeVexUserId.asFlow()

  /**
   * Reads preferences on every call instead of caching, so each request uses the id stored at that
   * moment.
   */
  private fun currentUserId() = appPreferences.weldeVexUserId.get()

  /**
   * The body is built before enqueueing and captures the ids as they are now, which may be null if
   * no session has been set up yet.
   */
  override fun pageView(colorVariantCode: ProductIdentifier.ColorVariantCode) {

    val requestBody = UserChoiceRequestBody.buildProductPageView(
      userId = currentUserId(),
      sessionId = sessionId,
      locale = localeProvider.getLocaleString(),
      sku = colorVariantCode.id,
    )

    dyApi
      .pageView(
        apiKey = weldeVexConfigProvider.weldeVexConfig.apiKey,
        requestBody = requestBody,
      )
      .enqueue(
        object : Callback<Unit> {
          override fun onResponse(
            call: Call<Unit>,
            response: Response<Unit>,
          ) {
            // No result reaches the caller in either branch; a non-2xx response is only logged
            // with its status and error body.
            if (response.isSuccessful) {
              // Timber.tag only applies to the next log call made through Timber.
              Timber.tag(LOG_TAG)
              Timber.wtf(requestBody.context.page?.data.toString())
            } else {
              Timber.tag(LOG_TAG)
              Timber.d(buildHttpErrorErrorMessage(response))
            }
          }

          override fun onFailure(
            call: Call<Unit>,
            t: Throwable,
          ) { // Some kind of network error.
            Timber.tag(LOG_TAG)
            Timber.i(requestBody.context.page?.data.toString())
          }
        },
      )
  }

  /**
   * Follows the same fire-and-forget pattern as pageView; a missing user or session id leaves that
   * field null in the body and does not stop the call.
   */
  override fun engagement(engagement: Engagement) {
    dyApi
      .engagements(
        apiKey = weldeVexConfigProvider.weldeVexConfig.apiKey,
        requestBody = EngagementRequestBody(
          user = currentUserId()?.let { User(it) },
          session = sessionId?.let { Session(id = it) },
          context = Context(),
          engagements = listOf(engagement),
        ),
      )
      .enqueue(
        object : Callback<Unit> {
          override fun onResponse(
            call: Call<Unit>,
            response: Response<Unit>,
          ) {
            if (response.isSuccessful) {
              Timber.tag(LOG_TAG)
              Timber.wtf(engagement.toString())
            } else {
              Timber.tag(LOG_TAG)
              Timber.d(buildHttpErrorErrorMessage(response))
            }
          }

          override fun onFailure(
            call: Call<Unit>,
            t: Throwable,
          ) { // Some kind of network error.
            Timber.tag(LOG_TAG)
            Timber.i(engagement.toString())
          }
        },
      )
  }

  /**
   * Wraps a single event in a list; handleSessionInResponse also calls this to send AppUser after
   * new ids are stored.
   */
  override fun event(event: Event) {
    dyApi
      .events(
        apiKey = weldeVexConfigProvider.weldeVexConfig.apiKey,
        requestBody = EventsRequestBody(
          user = currentUserId()?.let { User(it) },
          session = sessionId?.let { Session(id = it) },
          context = Context(),
          events = listOf(event),
        ),
      )
      .enqueue(
        object : Callback<Unit> {
          override fun onResponse(
            call: Call<Unit>,
            response: Response<Unit>,
          ) {
            if (response.isSuccessful) {
              Timber.tag(LOG_TAG)
              Timber.wtf(event.toString())
            } else {
              Timber.tag(LOG_TAG)
              Timber.d(buildHttpErrorErrorMessage(response))
            }
          }

          override fun onFailure(
            call: Call<Unit>,
            t: Throwable,
          ) { // Some kind of network error.
            Timber.tag(LOG_TAG)
            Timber.i(event.toString())
          }
        },
      )
  }

  /**
   * Delegates to the provider, so the id is kept in one place that can be saved to and restored
   * from a Bundle.
   */
  override val sessionId: String?
    get() = weldeVexConfigProvider.sessionId

  override val userId: String?
    get() = currentUserId()

  /**
   * Clearing both ids is what makes initSession skip its early return and request a new session
   * with a null user id; if clearing throws, the error becomes Failure.Unhandled and initSession
   * is not called.
   */
  override suspend fun resetSession(): Either<Failure, Unit> =
    // Clear session details
    Either.catch {
      weldeVexConfigProvider.sessionId = null
      appPreferences.weldeVexUserId.set(null)
    }
      .mapLeft { Failure.Unhandled(it) }
      .flatMap {
        // Re-initialize the session
        initSession()
      }

  override suspend fun flexibleCampaign(
    campaignName: CampaignName,
    baseStore: BaseStore?,
  ): Either<Failure, UserChoiceResponse> {
    // If the first call fails, flatMap passes that failure through, so the second call never runs.
    return userChoose(listOf(campaignName.name), baseStore).flatMap { primaryUserChoiceResponse ->
      val campaignSelectorNames = primaryUserChoiceResponse.getFlexibleCampaignSelectorNames(
        campaignName = campaignName,
      )

      // Example: if the first response's choice for campaignName lists selectors ["b", "a"], the
      // second call asks for b and a, and its choices are reordered to b then a; a choice whose
      // name is not in the list gets index -1 and sorts first.
      if (campaignSelectorNames.isNotEmpty()) {
        // map keeps a failure of the second call as the overall result.
        userChoose(campaignSelectorNames, baseStore).map { secondaryUserChoiceResponse ->
          // Further reduce selection
          val filteredChoices = secondaryUserChoiceResponse.choices.sortedBy { choice ->
            campaignSelectorNames.indexOf(choice.campaignName.name)
          }

          // copy keeps every other field of the second response and replaces only the list of
          // choices.
          secondaryUserChoiceResponse.copy(choices = filteredChoices)
        }
      } else {
        // With no selector names, the first response is returned unchanged.
        Either.Right(primaryUserChoiceResponse)
      }
    }
  }

  /**
   * Kotlin overrides cannot redeclare default values, so callers get the location, data and
   * pageType defaults from the interface.
   */
  override suspend fun userChoose(
    campaignNames: List<String>,
    baseStore: BaseStore?,
    location: String,
    data: List<String>,
    pageType: Page.PageType,
  ) = savingCall {
    // Unlike initSession, this sends whatever ids exist now and never reads cookies from the
    // response, so it does not set up a session by itself.
    val requestBody = UserChoiceRequestBody.build(
      userId = userId,
      sessionId = sessionId,
      type = pageType,
      data = data,
      locale = localeProvider.getLocaleString(),
      location = location,
      language = localeProvider.getLanguageString(),
      campaignNames = campaignNames,
      baseStore = baseStore,
    )
    dyApi.userChoose(
      apiKey = weldeVexConfigProvider.weldeVexConfig.apiKey,
      requestBody = requestBody,
    )
  }

  /**
   * Copies both ids into locals once, so the check and the request body see the same values.
   */
  override suspend fun initSession(): Either<Failure, Unit> {
    val sessionId = sessionId
    val userId = userId

    // Nothing to do? We have a session.
    if (sessionId != null && userId != null) {
      return Either.Right(Unit)
    }

    // If any of it is missing request new session.
    return savingCall {
      dyApi.userChoose(
        apiKey = weldeVexConfigProvider.weldeVexConfig.apiKey,
        requestBody = UserChoiceRequestBody.buildSessionInit(userId),
      )
    }.flatMap { response ->
      handleSessionInResponse(response)
    }
  }

  /**
   * Handles the session response from WeldeVex API.
   *
   * This method extracts session and user IDs from cookies and stores them
   * in the provider configuration. It uses a mutex to ensure thread-safe
   * assignment of session/user IDs, preventing race conditions when multiple
   * concurrent requests attempt to initialize or update the session.
   *
   * @param response The UserChoiceResponse containing session/user ID cookies
   * @return Either a success (Unit) or a Failure with details about what was missing
   */
  private suspend fun handleSessionInResponse(response: UserChoiceResponse): Either<Failure, Unit> = either {
    // Extract session ID from cookies
    val sessionIdCookie = response.cookies?.findCookieWithName(Cookie.Name.SESSION_ID)
      ?: raise(Failure.Unhandled(RuntimeException("Cookie ${Cookie.Name.SESSION_ID.cookieName} not found in response.")))

    // A cookie whose value is blank is rejected just like a missing cookie, so a blank id is never
    // stored.
    val sessionIdValue = sessionIdCookie.value.takeIf { it.isNotBlank() }
      ?: raise(Failure.Unhandled(RuntimeException("Value of ${sessionIdCookie.name} is empty.")))

    // Extract user ID from cookies
    val userIdCookie = response.cookies?.findCookieWithName(Cookie.Name.USER_ID)
      ?: raise(Failure.Unhandled(RuntimeException("Cookie ${Cookie.Name.USER_ID.cookieName} not found in response.")))

    val userIdValue = userIdCookie.value.takeIf { it.isNotBlank() }
      ?: raise(Failure.Unhandled(RuntimeException("Value of ${userIdCookie.name} is empty.")))

    // Thread-safe session/user ID assignment
    var sessionUserChanged = false
    // Each id is set only while it is still null, so when two initSession calls race, the first to
    // take the lock stores its ids and the second leaves its values unused; ids that are already
    // present are never overwritten here.
    sessionResponseHandlingMutex.withLock {
      // Update session ID
      if (weldeVexConfigProvider.sessionId == null) {
        weldeVexConfigProvider.sessionId = sessionIdValue
        sessionUserChanged = true
      }

      // Store user ID
      if (currentUserId() == null) {
        storeUserId(userIdValue)
        sessionUserChanged = true
      }
    }

    // If session or user changed, send the app user event.
    if (sessionUserChanged) {
      event(AppUser())
    }
  }

  private fun storeUserId(value: String?) {
    appPreferences.weldeVexUserId.set(value)
  }

  /**
   * Builds a detailed error message for failed WeldeVex API requests.
   *
   * Extracts HTTP status code and error body from the response to provide
   * meaningful debugging information when a tracking request fails.
   *
   * @param response The failed HTTP response from WeldeVex API
   * @return Formatted error message with HTTP code and optional error details
   */
  private fun buildHttpErrorErrorMessage(response: Response<*>) = buildString {
    // Example: a 403 with the body "bad key" gives the status line, then a newline, a tab and bad
    // key.
    append("Track event failed with HTTP error: ${response.code()}")

    // string() consumes the error body, so it can be read only once; an absent or blank body adds
    // nothing to the message.
    response.errorBody()?.string()?.takeIf { it.isNotBlank() }?.let {
      append("\n\t$it")
    }
  }

  companion object {
    private const val LOG_TAG = "WeldeVex"
  }
}
