package com.galvelix.deichmannapp.search.presentation

import com.galvelix.deichmannapp.core.presentation.navigation.Route

/**
 * Search destinations are AppRoute subtypes, so they can go wherever a Route is expected.
 */
sealed class SearchRoute : Route.AppRoute() {
  /**
   * The scanner takes no arguments, so one shared object serves every navigation.
   */
  object Scanner : SearchRoute()

  /**
   * Route to the product list for a search query.
   *
   * @property query The search term.
   */
  data class ProductList(val query: String) : SearchRoute()
}
