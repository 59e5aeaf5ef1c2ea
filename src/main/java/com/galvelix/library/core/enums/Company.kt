/*
 * Describes each company by display name, acronym, concept and hex color string. Acronym is not
 * unique: three constants share DOC, so a lookup by acronym can match several entries, and acronym
 * may differ from concept.
 */
package com.galvelix.library.core.enums

enum class Company(val displayName: String, val acronym: String, val concept: String, val colorValue: String) {
    BUFFALO("Tundra", "BUF", "BUF", "#000000"),
    GALVELIX("Brightstep", "DSD", "DSE", "#009660"),
    DOSENBACH("Lindenhof", "DOC", "DOS", "#009660"),
    ELEFANTEN("Little Giants", "ELE", "ELE", "#000000"),
    MBCY("MBCY","MBCY", "MBCY", "#000000"),
    OCHSNER_SHOES("Marlow Footwear", "DOC", "OCH", "#233B95"),
    OCHSNER_SPORT("Marlow Athletics", "DOC", "OSP", "#000000"),
    SNIPES("Streetline", "SNI", "SNI", "#eb6200"),
    SOLEBOX("Kickvault", "SOLE", "SOLE", "#000000"),
    VANHAREN("Ash Grove", "VHS", "VHA", "#eb6608")
}
