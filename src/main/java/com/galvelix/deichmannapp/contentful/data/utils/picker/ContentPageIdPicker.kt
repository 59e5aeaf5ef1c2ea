/*
 * Maps a store locale and a base store to the content page id for that country's men, women or
 * children section. pickContentPageId first resolves the locale to a StoreId object that holds
 * three id strings. It then selects one of them by base store and wraps it in a ContentPageId.
 */
package com.galvelix.deichmannapp.contentful.data.utils.picker

import com.galvelix.deichmannapp.contentful.data.models.contentpage.StoreLocale
import com.galvelix.deichmannapp.dynamicelements.domain.models.ContentPageId
import com.galvelix.deichmannapp.user.domain.model.BaseStore

object ContentPageIdPicker {

    fun pickContentPageId(
        baseStore: BaseStore,
        storeLocale: StoreLocale
    ): ContentPageId {
        // Exhaustive over StoreLocale with no else branch, so a new locale subtype fails
        // compilation until it is mapped here.
        val storeId = when (storeLocale) {
            is StoreLocale.Czech -> StoreId.CzechId
            is StoreLocale.Slovakia -> StoreId.SlovakiaId
            is StoreLocale.Denmark -> StoreId.DenmarkId
            is StoreLocale.Sweden -> StoreId.SwedenId
            is StoreLocale.Portugal -> StoreId.PortugalId
            is StoreLocale.Spain -> StoreId.SpainId
            is StoreLocale.France -> StoreId.FranceId
            is StoreLocale.Bulgaria -> StoreId.BulgariaId
            is StoreLocale.Austria -> StoreId.AustriaId
            is StoreLocale.Poland -> StoreId.PolandId
            is StoreLocale.Lithuania -> StoreId.LithuaniaId
            is StoreLocale.Hungary -> StoreId.HungaryId
            is StoreLocale.Turkey -> StoreId.TurkeyId
            is StoreLocale.UnitedKingdom -> StoreId.UnitedKingdomId
            is StoreLocale.Germany -> StoreId.GermanId
        }
        // Example: StoreLocale.France with BaseStore.WOMEN resolves to StoreId.FranceId, then to
        // its womanId, giving ContentPageId("femme").
        return when (baseStore) {
            BaseStore.MEN -> storeId.menId
            BaseStore.WOMEN -> storeId.womanId
            BaseStore.CHILDREN -> storeId.childId
        }.let { ContentPageId(it) }
    }

    /**
     * Each object fixes the three ids for one country. Several countries carry identical strings,
     * for example Czech and Slovakia or Germany and Austria, so their pages resolve to the same
     * ids.
     */
    sealed class StoreId(val menId: String, val womanId: String, val childId: String) {
        object GermanId : StoreId("herren", "damen", "kinder")
        object CzechId : StoreId("pani", "damy", "deti")
        object SlovakiaId : StoreId("pani", "damy", "deti")
        object DenmarkId : StoreId("herrer", "damer", "born")
        object SwedenId : StoreId("herr", "dam", "barn")
        object PortugalId : StoreId("homem", "mulher", "crianca")
        object SpainId : StoreId("hombre", "mujer", "ninos")
        object FranceId : StoreId("homme", "femme", "enfants")
        object BulgariaId : StoreId("mazhe", "zheni", "deca")
        object AustriaId : StoreId("herren", "damen", "kinder")
        object PolandId : StoreId("meskie", "damskie", "dzieciece")
        object LithuaniaId : StoreId("vyrams", "moterims", "vaikams")
        object HungaryId : StoreId("ferfi", "noi", "gyerek")
        object UnitedKingdomId : StoreId("men", "women", "kids")
        object TurkeyId : StoreId("erkek", "kadin", "cocuk")
    }
}
