package com.galvelix.deichmannapp.loyaltycard.domain

import kotlin.text.trimIndent

/**
 * Builds the unsigned claims of a Google Wallet "save to wallet" JWT as a JSON string; signing and
 * encoding happen elsewhere.
 */
object WalletObjectFactory {
    /**
     * Values are spliced in raw with no JSON escaping, so a quote, backslash or newline in any
     * argument (a customer name with a quote, say) yields invalid JSON. The card number appears
     * twice: as the QR code value and as its readable alternate text. All localized strings are
     * tagged en-US regardless of their actual language. An empty origins list adds no web origins
     * to the token.
     */
    fun createWalletObject(
        id: String,
        issuerEmail: String,
        packageName: String,
        customerNumberTitle: String,
        customerCardNumber: String,
        customerNumber: String,
        walletCardTitle: String,
        classId: String,
        customerName: String,
        subHeader: String,
        logoUrl: String,
        heroImageUrl: String,
        backImageUrl: String,
        hexBackgroundColor: String,
        openAppButtonText: String
    ) =
        """
{
  "aud": "google",
  "iss": "$issuerEmail",
  "typ": "savetowallet",
  "origins": [],
  "payload": {
    "genericObjects": [
      {
        "id": "$id",
        "classId": "$classId",
        "genericType": "GENERIC_TYPE_LOYALTY",
        "hexBackgroundColor": "$hexBackgroundColor",
        "cardTitle": {
          "defaultValue": {
            "language": "en-US",
            "value": "$walletCardTitle"
          }
        },
        "logo": {
          "contentDescription": {
            "defaultValue": {
              "language": "en-US",
              "value": "Logo Image"
            }
          },
          "sourceUri": {
            "uri": "$logoUrl"
          }
        },
        "heroImage": {
          "contentDescription": {
            "defaultValue": {
              "language": "en-US",
              "value": "Hero Image"
            }
          },
          "sourceUri": {
            "uri": "$heroImageUrl"
          }
        },
        "subheader": {
          "defaultValue": {
            "language": "en-US",
            "value": "$subHeader"
          }
        },
        "header": {
          "defaultValue": {
            "language": "en-US",
            "value": "$customerName"
          }
        },
        "barcode": {
          "type": "QR_CODE",
          "value": "$customerCardNumber",
          "alternateText": "$customerCardNumber"
        },
        "textModulesData": [
          {
            "body": "$customerNumber",
            "header": "$customerNumberTitle",
            "id": "customer_number"
          }
        ],
        "appLinkData": {
          "androidAppLinkInfo": {
            "appTarget": {
              "packageName": "$packageName"
            }
          },
          "displayText": {
            "defaultValue": {
              "language": "en-US",
              "value": "$openAppButtonText"
            }
          }
        },
        "imageModulesData": [
          {
            "id": "mainImageId",
            "mainImage": {
              "sourceUri": {
                "uri": "$backImageUrl"
              }
            }
          }
        ]
      }
    ]
  }
}
        """.trimIndent()
}
