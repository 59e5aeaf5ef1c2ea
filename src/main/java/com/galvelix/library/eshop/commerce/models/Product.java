package com.galvelix.library.eshop.commerce.models;

/**
 * Product Schema
 *
 * Product Details Object
 * e.g.
 *
 * <pre><code>
 * {
 *   "availableForPickup": true,
 *   "averageRating": 0.0,
 *   "code": "208848",
 *   "description": " ...",
 *   "excludedCountries": [..],
 *   "images": [ ... ],
 *   "inStockText": "An Lager",
 *   "name": "Nike Mens Flex 5.0 Trainer Shoe",
 *   "numberOfReviews": 0,
 *   "price": { ... },
 *   "priceNumber": 1E-5,
 *   "priceRangeData": [],
 *   "priceText": "119.95 EUR",
 *   "purchasable": false,
 *   "releaseDate": "2015-12-01",
 *   "stock": { ... },
 *   "variantMatrix": [ ... ],
 *   "variantOptions": [ ... ],
 *   "variantType": "VariantProduct",
 *   "features": [ ... ],
 *   "benefits": [ ... ],
 *   "colors": [ ... ],
 *   "sizes":  [ ... ],
 *   "baseOptions": [ ... ],
 *   "baseProduct": "205309",
 *   "categories": [ ... ],
 *   "brandData": { ... },
 *   "reference": { ... },
 *   "sequence": 85,
 *   "ageCodes": [ ... ],
 *   "unesecoClassification": { ... }
 * }
 * </code></pre>
 */
public class Product extends ProductBase {
}
