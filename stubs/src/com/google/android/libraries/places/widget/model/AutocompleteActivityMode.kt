// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (Places SDK, not served here).
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN, OVERLAY }
