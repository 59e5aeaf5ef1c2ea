/*
 * Runs the account selection flow in Compose, with a main screen, a client list and a language
 * list under one NavHost. The client view model is created outside the NavHost, so every
 * destination shares it. The language view model is created inside its own destination. Side
 * effects from both view models reach ObserveSideEffects, which turns each one into navigation, a
 * confirm dialog, a locale change or a routing intent on SelectionViewModel. While the client view
 * model reports isLoading, back presses are ignored, so the user cannot leave mid-request.
 */
package com.galvelix.deichmannapp.myaccount.presentation.selection.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import android.content.ContextWrapper
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.AlertDialog
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.ClientSelectionIntent
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.LanguageSelectionIntent
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.SelectionSideEffect
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionRoutingIntent
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel
import kotlinx.coroutines.flow.Flow

// showDialogDefault runs when the client switch dialog is confirmed.
@Composable
private fun ObserveSideEffects(
    viewModel: SelectionViewModel,
    sideEffects: Flow<SelectionSideEffect>,
    showDialogDefault: () -> Unit = {},
    goToLanguage: () -> Unit,
    onLanguageChanged: () -> Unit,
    onCloseSelection: () -> Unit,
) {
    // Walks the chain of ContextWrapper base contexts until it reaches MainActivity. The sequence
    // ends when a context is not a wrapper, and first then throws NoSuchElementException if no
    // MainActivity was found.
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.first { it is MainActivity } as MainActivity
    // Each call of ObserveSideEffects keeps its own dialog flag, so the client and language
    // observers never share one dialog.
    var showDialog by remember { mutableStateOf(false) }
    // Keyed on the flow instance. Passing a different flow cancels this collector and starts a new
    // one.
    LaunchedEffect(sideEffects) {
        sideEffects.collect {
            it.observe(
                activity = activity,
                viewModel = viewModel,
                goToLanguage = goToLanguage,
                showDialog = {
                    showDialog = true
                },
                onLanguageChanged = onLanguageChanged,
                onCloseSelection = onCloseSelection,
            )
        }
    }

    // Confirm hides the dialog and then runs showDialogDefault. Dismiss only hides it.
    if (showDialog) {
        AlertDialog(
            title = stringResource(id = R.string.shop_selection_alert_title),
            text = stringResource(id = R.string.shop_selection_alert_body),
            positiveButtonText = stringResource(id = R.string.shop_selection_alert_button),
            negativeButtonText = stringResource(id = R.string.search_cancel_button),
            onConfirm = {
                showDialog = false
                showDialogDefault.invoke()
            },
            onDismiss = {
                showDialog = false
            },
        )
    }
}

/**
 * Reads the client view model's state as Compose state. The lambdas below read clientUiState.value
 * when they run, not when they are built, so each sees the current client and loading flag.
 */
@Composable
fun SelectionNavigation(
    viewModel: SelectionViewModel,
    forwardToLanguage: Boolean,
    onBack: () -> Unit,
    onTriggerReloadAfterLanguageChange: () -> Unit,
) {
    val navController = rememberNavController()
    val clientViewModel: ClientViewModel = hiltViewModel()

    val clientUiState = clientViewModel.uiState.collectAsState()

    val sideEffects = clientViewModel.sideEffects

    // On confirm, SelectionViewModel gets the client selected at that moment. Only after that is
    // the client view model told the dialog was confirmed.
    ObserveSideEffects(
        viewModel = viewModel,
        sideEffects = sideEffects,
        showDialogDefault = {
            viewModel.onIntent(SelectionRoutingIntent.UpdateClient(clientUiState.value.selectedClient))
            clientViewModel.onIntent(ClientSelectionIntent.ClientDialogConfirmed)
        },
        goToLanguage = {
            navController.navigate(SelectionLanguageScreen)
        },
        onLanguageChanged = {
            clientViewModel.onIntent(ClientSelectionIntent.ClientSelectedConfirmed)
        },
        onCloseSelection = {
            onTriggerReloadAfterLanguageChange()
        },
    )

    // When forwardToLanguage is true, the language screen is the start destination. Its back stack
    // then holds nothing to pop back to, so its back actions call onBack instead.
    NavHost(
        navController = navController,
        startDestination = if (forwardToLanguage) SelectionLanguageScreen else SelectionMainScreen,
    ) {
        composable<SelectionMainScreen> {
            SelectionMainScreen(
                clientSelectionType = viewModel.getClientSelectionType(),
                languageSelectionType = viewModel.getLanguageSelectionType(),
                onClickClientSelection = {
                    navController.navigate(SelectionClientScreen)
                },
                onClickLanguageSelection = {
                    navController.navigate(SelectionLanguageScreen)
                },
                onBack = onBack,
            )
        }

        // The client screen ignores language item clicks. Done does not switch the client itself:
        // it asks the client view model for ShowClientSwitchDialog, which comes back as a side
        // effect and opens the dialog.
        composable<SelectionClientScreen> {
            BackHandler {
                // Back is swallowed while a client request is loading.
                if (!clientUiState.value.isLoading) navController.popBackStack()
            }
            SelectionScreen(
                uiState = clientUiState.value,
                type = viewModel.getClientSelectionType()!!,
                onClientItemSelected = { client -> clientViewModel.onIntent(ClientSelectionIntent.ClientItemSelected(client)) },
                onLanguageItemSelected = { },
                onDone = { clientViewModel.onIntent(ClientSelectionIntent.ShowClientSwitchDialog) },
                onBack = { if (!clientUiState.value.isLoading) navController.popBackStack() },
            )
        }

        composable<SelectionLanguageScreen> {
            BackHandler {
                if (!clientUiState.value.isLoading) {
                    if (forwardToLanguage) onBack() else navController.popBackStack()
                }
            }
            // Created inside the destination, so it is scoped to the language screen's back stack
            // entry. Leaving that screen discards its state.
            val languageViewModel: LanguageViewModel = hiltViewModel()
            val languageUiState = languageViewModel.uiState.collectAsState()
            // No showDialogDefault is given here, so confirming a dialog raised by the language
            // flow only closes it. While this screen is shown, the client observer above is also
            // still collecting.
            ObserveSideEffects(
                viewModel = viewModel,
                sideEffects = languageViewModel.sideEffects,
                goToLanguage = {
                    navController.navigate(SelectionLanguageScreen)
                },
                onLanguageChanged = {
                    clientViewModel.onIntent(ClientSelectionIntent.ClientSelectedConfirmed)
                },
                onCloseSelection = {
                    onTriggerReloadAfterLanguageChange()
                },
            )
            // Runs once each time the destination enters composition. It hands the language view
            // model the client selected at that moment, so languages match a client picked on the
            // client screen.
            LaunchedEffect(Unit) {
                languageViewModel.onIntent(LanguageSelectionIntent.UpdateClient(clientUiState.value.selectedClient))
            }
            SelectionScreen(
                uiState = languageUiState.value,
                type = viewModel.getLanguageSelectionType()!!,
                onClientItemSelected = { },
                onLanguageItemSelected = { language -> languageViewModel.onIntent(LanguageSelectionIntent.LanguageItemSelected(language)) },
                onDone = { languageViewModel.onIntent(LanguageSelectionIntent.LanguageSelected) },
                onBack = {
                    if (!clientUiState.value.isLoading) {
                        // Matches the BackHandler above, so the toolbar back and the system back
                        // act the same.
                        if (forwardToLanguage) {
                            onBack()
                        } else {
                            navController.popBackStack()
                        }
                    }
                },
            )
        }
    }
}

/**
 * Maps each side effect to exactly one action. The when is exhaustive over the cases listed, and
 * nothing is returned.
 */
private fun SelectionSideEffect.observe(
    activity: MainActivity,
    viewModel: SelectionViewModel,
    goToLanguage: () -> Unit,
    showDialog: () -> Unit,
    onLanguageChanged: () -> Unit,
    onCloseSelection: () -> Unit,
) {
    when (this) {
        SelectionSideEffect.GoToLanguage -> goToLanguage()
        SelectionSideEffect.ShowClientSwitchDialog -> showDialog()
        // The splash route is not handled here but is forwarded to SelectionViewModel as a routing
        // intent.
        SelectionSideEffect.GoToSplash -> viewModel.onIntent(SelectionRoutingIntent.GoToSplash)
        SelectionSideEffect.CloseSelection -> onCloseSelection()
        is SelectionSideEffect.UpdateLanguage -> {
            // The activity locale is set before onLanguageChanged, so ClientSelectedConfirmed
            // reaches the client view model only after the new locale is applied.
            activity.setLocale(
                appSupportedAcronym = this.appSupportedAcronym,
                selectedAppSupportedLocale = this.language,
            )
            onLanguageChanged()
        }
    }
}
