package com.galvelix.sdk.internal.constants

/** The default page, if not specified explicitly */
const val DEFAULT_PAGE = 1

/** The default limit of the returned data in each request, if not specified explicitly */
const val DEFAULT_PAGE_SIZE = 20

/** The default quantity of the product being added to the cart, if not specified explicitly */
const val DEFAULT_PRODUCT_ITEM_QUANTITY = 1

/** The value used to check if a product availability is limited, if not specified explicitly */
const val LIMITED_AVAILABILITY_THRESHOLD = 5

/** The base url of the shop, with a placeholder for the locale */
const val SHOP_BASE_URL = "https://www.shop.example/{locale}"

/** The max number of products that can be added to the cart */
const val STOCK_LIMIT = 5

/** The empty String value that needs to be taken when not provided a uniqueId explicitly */
const val UNDEFINED_ID_VALUE = ""

/** The unknown value provided for an ID, when it is not defined */
const val UNKNOWN_ID = -1
