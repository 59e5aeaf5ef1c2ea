/*
 * Builds the account screen greeting from a user's first name, falling back to a logged-out title.
 */
package com.galvelix.deichmannapp.myaccount.domain

import android.content.Context

import com.galvelix.deichmannapp.R
import com.galvelix.library.core.enums.Gender
import com.galvelix.sdk.models.User

fun getGreetingName(user: User) = user.firstName
fun getGreeting(name: String, gender: Gender, context: Context): String {
    // An empty name picks the logged-out title, which has no name in it.
    if(name.isEmpty()){
        return context.getString(R.string.my_account_greeting_title_logged_out)
    }
    // The title string is a format pattern whose placeholder receives the name.
    return String.format(context.getString(R.string.my_account_greeting_title), name)
}
