/*
 * Extension functions that turn Scayle attribute data into SDK product models: article code,
 * brand, colour, name, size, a leather flag and a combined ProductInformation. Most readers take
 * the first value of one attribute and give null, false or an empty string when the receiver,
 * attribute or value is missing. getInformation also reads advanced attributes for the description
 * and dangerous-goods entries. toAttribute and toSize convert single attributes and are reused by
 * getInformation and getSize.
 */
package com.galvelix.sdk.internal.scayle.mappers

import com.galvelix.library.scayle.models.SCAttribute
import com.galvelix.library.scayle.models.SCAttributes
import com.galvelix.library.scayle.models.ScayleAdvancedAttributeValueItem
import com.galvelix.library.scayle.models.ScayleAdvancedAttributes
import com.galvelix.library.scayle.models.ScayleFieldSet
import com.galvelix.sdk.internal.common.utils.findSizeSystemCodeByKey
import com.galvelix.sdk.internal.common.utils.formatSizeName
import com.galvelix.sdk.internal.utils.convertId
import com.galvelix.sdk.models.ArticleCode
import com.galvelix.sdk.models.Asset
import com.galvelix.sdk.models.Brand
import com.galvelix.sdk.models.BrandId
import com.galvelix.sdk.models.ProductAttribute
import com.galvelix.sdk.models.ProductColor
import com.galvelix.sdk.models.ProductColorId
import com.galvelix.sdk.models.ProductInformation
import com.galvelix.sdk.models.ProductManufacturer
import com.galvelix.sdk.models.ProductSize
import com.galvelix.sdk.models.Size
import com.galvelix.sdk.models.SizeSystemCode

internal fun SCAttributes?.getArticleCode(): ArticleCode? {
  return this
    ?.articleNo
    ?.values
    ?.firstOrNull()
    ?.value
    ?.let { ArticleCode(it) }
}

internal fun SCAttributes?.getBrand(): Brand? {
  return this
    ?.brand
    ?.values
    ?.firstOrNull()
    ?.let {
    // If convertId gives null, the brand is still built, with an empty BrandId.
    Brand(
      id = BrandId(convertId(it.id).orEmpty()),
      name = it.label
    )
  }
}

internal fun SCAttributes.getColor(): ProductColor? {
  return this
    .color
    ?.values
    ?.firstOrNull()
    ?.let {
      // Unlike getBrand, an id that convertId cannot convert becomes a null colour id.
      ProductColor(
        id = convertId(it.id)?.let { id -> ProductColorId(id) },
        name = it.label
      )
    }
}

internal fun SCAttributes?.getInformation(
  advancedAttributes: ScayleAdvancedAttributes?
): ProductInformation {
  val attribute = this
  // Each description value's label goes on its own line; with no values the text is empty.
  val materialDescription =
    attribute?.description?.values?.joinToString(separator = "\n") { it.label }.orEmpty()

  return ProductInformation(
    description = advancedAttributes.productDescription.orEmpty(),
    materialDescription = materialDescription,
    attributes = attribute?.let {
      // listOfNotNull drops absent attributes but keeps this listed order, and toAttribute turns
      // each into its label plus comma-joined value labels.
      listOfNotNull(
        it.color,
        it.fastening,
        it.lining,
        it.colorSpace,
        it.articleNo,
        it.heelHeightGroup,
        it.season,
        it.name,
        it.genders
      ).map { detailAttribute -> detailAttribute.toAttribute() }
    }.orEmpty(),
    materials = attribute?.let {
      listOfNotNull(
        it.outerMaterial,
        it.innerMaterial,
        it.innersole,
        it.outsole,
        it.isLeather,
      ).map { material -> material.toAttribute() }
    }.orEmpty(),
    // Manufacturer values are positional; missing entries become empty strings.
    manufacturer = (attribute?.manufacturer ?: attribute?.rawManufacturerAddress)?.let {
      // With three values, name, line1 and line2 are filled and country and url stay empty;
      // manufacturer wins over rawManufacturerAddress when both exist.
      ProductManufacturer(
        name = if (it.values.size > 0) it.values[0].label else "",
        line1 = if (it.values.size > 1) it.values[1].label else "",
        line2 = if (it.values.size > 2) it.values[2].label else "",
        country = if (it.values.size > 3) it.values[3].label else "",
        url = if (it.values.size > 4) it.values[4].label else ""
      )
    },
    dangerousGoods = advancedAttributes?.dangerousGoods?.values
      ?.map(ScayleAdvancedAttributeValueItem::fieldSet)
      ?.mapNotNull(List<List<ScayleFieldSet>>::firstOrNull)
      ?.map { set ->
        val infoLabel =
          set.firstOrNull { it.dangerousGoodLabel != null }?.dangerousGoodLabel.orEmpty()
        // Each dangerous-goods item contributes only the first list in its fieldSet, and
        // mapNotNull skips items whose fieldSet is empty. Label, text and image each come from the
        // first field that has them, so they can come from different fields.
        val infoText =
          set.firstOrNull { it.dangerousGoodDescription != null }?.dangerousGoodDescription.orEmpty()
        // A blank asset string gives no image rather than an Image with an empty source.
        val infoImage = set.firstOrNull { it.dangerousGoodAsset != null }?.dangerousGoodAsset
          ?.let { image ->
            image.ifBlank { null }
          }?.let { Asset.Image(it, false) }
        ProductAttribute(infoLabel, infoText, infoImage)
      }
      .orEmpty()
  )
}

internal fun SCAttributes?.getName(): String {
  return this?.name?.values?.firstOrNull()?.label ?: ""
}

internal fun SCAttributes.getSize(): ProductSize {
  val sizes = listOfNotNull(
    this.sizeEu,
    this.sizeUk,
    this.sizeUs
  )

  val scaySize = this.size

  // Falls back to the generic size when no regional sizes are present.
  if (sizes.isEmpty() && scaySize != null) {
    return ProductSize(scaySize.toSize())
  }

  // EU comes first, then UK, then US, so the primary size is EU when present. With no regional
  // sizes and no generic size, first() throws NoSuchElementException.
  return ProductSize(sizes.first().toSize(), sizes.map { it.toSize() })
}

internal fun SCAttributes?.isLeather(): Boolean {
  // True only when the first value's value is exactly "ja"; a missing receiver, attribute or value
  // gives false.
  return this
      ?.isLeather
      ?.values
      ?.firstOrNull()
      ?.value == "ja"
}

private fun SCAttribute.toAttribute(): ProductAttribute {
  return ProductAttribute(
    title = label,
    text = values.joinToString(", ") { it.label }
  )
}

internal fun SCAttribute.toSize(): Size {
  val systemCode = findSizeSystemCodeByKey(key)
  // With no values, formatSizeName gets an empty label.
  val name = formatSizeName(values.firstOrNull()?.label.orEmpty())

  // For a known code the enum name is added in parentheses, e.g. a name of 42 becomes "42 (<code
  // name>)"; UNKNOWN keeps the bare name.
  return Size(
    code = systemCode,
    name = name,
    nameWithSizeSystem = if (systemCode != SizeSystemCode.UNKNOWN) "$name (${systemCode.name})" else name
  )
}
