/*
 * Stateless: the caller owns the selected gender and the validation state, receives each tap
 * through onGenderSelected and recomposes this view with the new values.
 */
package com.galvelix.deichmannapp.user.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.user.presentation.model.GenderValidationState
import com.galvelix.library.core.enums.Gender

/**
 * Gender choice of the personal data forms (registration, guest checkout, account data): woman or
 * man, and diverse when the extended selection is switched on. A failed check shows the empty
 * input error under the choices.
 */
@Composable
fun RegistrationGenderSelectionView(
    selectedGender: Gender?,
    validationState: GenderValidationState,
    isExtendedSelectionEnabled: Boolean,
    onGenderSelected: (Gender) -> Unit,
) {
    // Options keep a fixed order, woman then man, then diverse only when the flag is on; with the
    // flag off the list has two entries. buildList is inline, so stringResource runs in the
    // composable scope.
    val options = buildList {
        add(Gender.FEMALE to stringResource(R.string.register_modal_woman_selection_title))
        add(Gender.MALE to stringResource(R.string.register_modal_man_selection_title))
        if (isExtendedSelectionEnabled) add(Gender.DIVERSE to stringResource(R.string.register_modal_diverse_selection_title))
    }
    Column {
        // selectableGroup groups the options for accessibility services.
        Row(modifier = Modifier.selectableGroup(), verticalAlignment = Alignment.CenterVertically) {
            // The whole row, label included, is the click target with radio-button semantics, and
            // the RadioButton's onClick is null so a tap is handled once, by the row.
            options.forEach { (gender, label) ->
                Row(
                    modifier = Modifier.selectable(
                        selected = gender == selectedGender,
                        role = Role.RadioButton,
                        onClick = { onGenderSelected(gender) },
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null selectedGender, or DIVERSE while the flag is off, leaves no button
                    // checked.
                    RadioButton(selected = gender == selectedGender, onClick = null)
                    Text(text = label, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
        // Only Invalid adds the error line; every other state shows none.
        if (validationState == GenderValidationState.Invalid) {
            Text(
                text = stringResource(R.string.empty_input_error),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error,
            )
        }
    }
}
