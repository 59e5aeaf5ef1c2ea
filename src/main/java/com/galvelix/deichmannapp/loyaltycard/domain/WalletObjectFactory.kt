package com.galvelix.deichmannapp.loyaltycard.domain

import kotlinx.serialization.json.JsonPrimitive
import kotlin.text.trimIndent

/**
 * Builds the unsigned claims of a Google Wallet "save to wallet" JWT as a JSON string; signing and
 * encoding happen elsewhere.
 */
object WalletObjectFactory {
    /**
     * Values are spliced in with JSON string escaping, so a quote, backslash or newline in any
     * argument (a customer name with a quote, say) stays inside its value. The card number appears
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
  "iss": "${issuerEmail.json()}",
  "typ": "savetowallet",
  "origins": [],
  "payload": {
    "genericObjects": [
      {
        "id": "${id.json()}",
        "classId": "${classId.json()}",
        "genericType": "GENERIC_TYPE_LOYALTY",
        "hexBackgroundColor": "${hexBackgroundColor.json()}",
        "cardTitle": {
          "defaultValue": {
            "language": "en-US",
            "value": "${walletCardTitle.json()}"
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
            "uri": "${logoUrl.json()}"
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
            "uri": "${heroImageUrl.json()}"
          }
        },
        "subheader": {
          "defaultValue": {
            "language": "en-US",
            "value": "${subHeader.json()}"
          }
        },
        "header": {
          "defaultValue": {
            "language": "en-US",
            "value": "${customerName.json()}"
          }
        },
        "barcode": {
          "type": "QR_CODE",
          "value": "${customerCardNumber.json()}",
          "alternateText": "${customerCardNumber.json()}"
        },
        "textModulesData": [
          {
            "body": "${customerNumber.json()}",
            "header": "${customerNumberTitle.json()}",
            "id": "customer_number"
          }
        ],
        "appLinkData": {
          "androidAppLinkInfo": {
            "appTarget": {
              "packageName": "${packageName.json()}"
            }
          },
          "displayText": {
            "defaultValue": {
              "language": "en-US",
              "value": "${openAppButtonText.json()}"
            }
          }
        },
        "imageModulesData": [
          {
            "id": "mainImageId",
            "mainImage": {
              "sourceUri": {
                "uri": "${backImageUrl.json()}"
              }
            }
          }
        ]
      }
    ]
  }
}
        """.trimIndent()

    /** The JSON-escaped text of a string value, without the surrounding quotes. */
    private fun String.json() = JsonPrimitive(this).toString().removeSurrounding("\"")
}
