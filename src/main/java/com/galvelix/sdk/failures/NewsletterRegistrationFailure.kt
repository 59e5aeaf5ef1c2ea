/*
 * Newsletter registration outcomes; as plain classes rather than objects, two instances never
 * compare equal.
 */
package com.galvelix.sdk.failures

sealed class NewsletterRegistrationFailure : Failure.FeatureFailure() {
    class MailRegistered : NewsletterRegistrationFailure()
    class MailAlreadyRegistered : NewsletterRegistrationFailure()
}
