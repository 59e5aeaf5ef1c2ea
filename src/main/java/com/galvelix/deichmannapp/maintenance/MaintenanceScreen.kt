/*
 * Draws the maintenance screen in Compose: a scrolling column that may show a country selection
 * row above a fixed block of image, title and subtitle. The caller supplies all state (flag,
 * country name, whether to show the row, the click callback); the screen keeps none, and
 * MaintenanceContent only reads string and drawable resources.
 */
package com.galvelix.deichmannapp.maintenance

import kotlinx.serialization.Serializable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixPreview
import com.galvelix.deichmannapp.core.presentation.compose.GalvelixTheme
import com.galvelix.deichmannapp.core.presentation.compose.Dimens
import com.galvelix.deichmannapp.core.presentation.compose.ImageDecorative
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerDouble
import com.galvelix.deichmannapp.core.presentation.compose.VerticalSpacerHalf
import com.galvelix.deichmannapp.core.presentation.compose.accessibilitySimple
import com.galvelix.deichmannapp.core.presentation.compose.bold
import com.galvelix.deichmannapp.core.presentation.compose.semibold
import com.galvelix.deichmannapp.onboarding.presentation.compose.SelectionElement

/**
 * A field-less serializable object sharing its name with the composable below; Kotlin allows this
 * because one is a type and the other a function.
 */
@Serializable
object MaintenanceScreen

/**
 * flag may be null and is handed to SelectionElement as flagResId; flag, countryName and the
 * callback are used only while showCountrySelection is true.
 */
@Composable
fun MaintenanceScreen(
    flag: Int?,
    countryName: String,
    showCountrySelection: Boolean,
    countrySelectionClicked: () -> Unit
) {
    // The Scaffold's content padding is applied first, then 40 dp on top and unequal start and end
    // spacing with none at the bottom; verticalScroll comes after the padding, so the margins stay
    // fixed and only the inner content scrolls.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RectangleShape
            )
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(
                    start = Dimens.spacingAugmented(),
                    top = 40.dp,
                    end = Dimens.spacingDouble()
                )
                .verticalScroll(rememberScrollState())
        ) {
            // When false the row is skipped, but the spacer below still follows, so the
            // maintenance block sits a quadruple spacing below the top padding either way.
            if (showCountrySelection) {
                SelectionElement(
                    title = stringResource(R.string.shop_selection_headline),
                    flagResId = flag,
                    subtitle = countryName,
                    goToSelection = countrySelectionClicked
                )
            }

            Spacer(modifier = Modifier.height(height = Dimens.spacingQuadruple()))

            MaintenanceContent()
        }
    }
}

@Composable
private fun MaintenanceContent() {
    // Children are centred horizontally; the subtitle also sets TextAlign.Center so its wrapped
    // lines centre too, while the title sets no alignment of its own.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageDecorative(painterResource(id = R.drawable.error_maintenance))

        VerticalSpacerDouble()

        Text(
            text = stringResource(R.string.maintenance_error_view_title),
            style = MaterialTheme.typography.headlineLarge.bold(),
            modifier = Modifier.accessibilitySimple()
        )

        VerticalSpacerHalf()

        Text(
            text = stringResource(R.string.maintenance_error_view_subtitle),
            textAlign = TextAlign.Center,
            modifier = Modifier.accessibilitySimple(),
            style = MaterialTheme.typography.bodyMedium.semibold()
        )

        VerticalSpacerDouble()
    }
}

/**
 * Preview with the country row shown and a non-null flag.
 */
@GalvelixPreview
@Composable
private fun MaintenancePreview() {
    GalvelixTheme {
        MaintenanceScreen(
            flag = 123,
            countryName = "Country name",
            countrySelectionClicked = {},
            showCountrySelection = true
        )
    }
}

/**
 * Preview with the row hidden; the null flag and empty name are never read in this case.
 */
@GalvelixPreview
@Composable
private fun MaintenanceNoCountryPreview() {
    GalvelixTheme {
        MaintenanceScreen(
            flag = null,
            countryName = "",
            countrySelectionClicked = {},
            showCountrySelection = false
        )
    }
}
