/*
 * Signs a user up for the newsletter for a given chista id and store. onExecute rejects a chista
 * id of "-1" by reporting an error straight to the callback without sending any request. Otherwise
 * it copies the newsletter data into a request and posts it. onLoaded reports success as true only
 * when the HTTP status is 200 and the response code is 0.
 */
package com.galvelix.library.bita.service

import com.galvelix.library.bita.ApiException
import com.galvelix.library.bita.api.NewsletterApi
import com.galvelix.library.bita.callback.CallbackNewsletter
import com.galvelix.library.bita.enums.jsonText
import com.galvelix.library.bita.model.OccNewsletter
import com.galvelix.library.bita.model.request.RequestNewsletter
import com.galvelix.library.bita.model.response.ResponseNewsletter

class ServiceNewsletter(private val idChista: String, private val idStore: String, private val newsletter: OccNewsletter): BaseService<NewsletterApi, ResponseNewsletter, CallbackNewsletter>(NewsletterApi()) {

    @Throws(ApiException::class)
    override fun onExecute() {
        when {
            idChista == "-1" -> callback.onError(-1, "unknown chista id")
            else -> {
                // The policy flag is sent as 1 or 0. Interests are ordered by their enum
                // declaration order before their JSON texts are joined with commas, so the same
                // set of interests always gives the same string whatever order it was chosen in.
                val newsletter = RequestNewsletter(
                        "YOUR_NEWSLETTER_API_KEY",
                        idChista,
                        this.newsletter.country,
                        idStore,
                        "ANDROID",
                        this.newsletter.deviceUID,
                        this.newsletter.email,
                        this.newsletter.phone,
                        this.newsletter.firstName,
                        this.newsletter.lastName,
                        if (this.newsletter.acceptPolicy) 1 else 0,
                        this.newsletter.pushToken,
                        this.newsletter.salutation,
                        this.newsletter.language,
                        this.newsletter.interests.sortedBy { it.ordinal }.joinToString(",") { it.jsonText() }
                )

                api.post(newsletter)
            }
        }
    }

    override fun onLoaded(statusCode: Int, response: ResponseNewsletter) {
        when {
            statusCode != 200 -> callback.onError(statusCode, "unknown error")
            response.code != 0 -> callback.onError(response.code, response.text)
            else -> callback.onSuccess(true)
        }
    }
}
