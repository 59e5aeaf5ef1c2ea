/*
 * Runs a maintenance flow in which a maintenance screen can lead on to client selection and then
 * to language selection, all inside one NavHost. ObserveSideEffects collects side effects from the
 * client and language view models and passes each one to observe. That function turns each effect
 * into navigation, a confirmation dialog, a locale change on the hosting MainActivity, a relaunch
 * of that activity, or closing the flow. The client view model is created outside the NavHost, so
 * its selected client is shared with the language step.
 */
package com.galvelix.deichmannapp.maintenance

import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galvelix.deichmannapp.MainActivity
import com.galvelix.deichmannapp.R
import com.galvelix.deichmannapp.core.presentation.compose.AlertDialog
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionLanguageScreen
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.SelectionScreen
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.ClientSelectionIntent
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.LanguageSelectionIntent
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.intents.SelectionSideEffect
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.ClientViewModel
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.LanguageViewModel
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionRoutingIntent
import com.galvelix.deichmannapp.myaccount.presentation.selection.compose.viewmodel.SelectionViewModel
import kotlinx.coroutines.flow.Flow

@Composable
fun MaintenanceNavigation(
    selectionViewModel: SelectionViewModel,
    onBack: () -> Unit,
) {
    val navController: NavHostController = rememberNavController()

    // Unlike the hiltViewModel calls inside destinations, this instance is not scoped to a back
    // stack entry. The client chosen on the selection screen is therefore still readable after
    // navigating to the language screen.
    val clientViewModel: ClientViewModel = viewModel()
    val clientUiState = clientViewModel.uiState.collectAsState()

    // This is the only observer that passes onConfirm, so the dialog's confirm path exists only
    // for client effects. In that path, the selection view model receives the selected client
    // before the client view model is told the dialog was confirmed.
    ObserveSideEffects(
        sideEffects = clientViewModel.sideEffects,
        onConfirm = {
            selectionViewModel.onIntent(
                SelectionRoutingIntent.UpdateClient(clientUiState.value.selectedClient),
            )
            clientViewModel.onIntent(ClientSelectionIntent.ClientDialogConfirmed)
        },
        goToLanguage = {
            navController.navigate(SelectionLanguageScreen)
        },
        onLanguageChanged = {
            clientViewModel.onIntent(ClientSelectionIntent.ClientSelectedConfirmed)
        },
        onCloseSelection = onBack,
    )

    NavHost(
        navController = navController,
        startDestination = MaintenanceScreen,
    ) {
        // The current client is read while the graph is built, and that value supplies the flag
        // and country name shown on the maintenance screen.
        val client = selectionViewModel.getCurrentClient()

        composable<MaintenanceScreen> {
            // Back navigation is blocked while the maintenance screen is shown
            BackHandler(
                enabled = true,
                onBack = {
                },
            )

            // Because it is called inside a destination, this view model is scoped to the
            // maintenance back stack entry.
            val viewModel: MaintenanceViewModel = hiltViewModel()

            MaintenanceScreen(
                flag = client.flagResId,
                countryName = stringResource(client.nameResId),
                showCountrySelection = viewModel.showCountrySelection,
                countrySelectionClicked = {
                    navController.navigate(ClientSelectionScreen)
                },
            )
        }

        composable<ClientSelectionScreen> {
            // Done does not switch the client directly; it only asks for the switch dialog, and
            // the switch happens when the dialog's confirm is pressed.
            SelectionScreen(
                uiState = clientUiState.value,
                type = selectionViewModel.getClientSelectionType()!!,
                onClientItemSelected = {
                    clientViewModel.onIntent(ClientSelectionIntent.ClientItemSelected(it))
                },
                onLanguageItemSelected = { },
                onDone = {
                    clientViewModel.onIntent(ClientSelectionIntent.ShowClientSwitchDialog)
                },
                onBack = { navController.popBackStack() },
            )
        }

        composable<SelectionLanguageScreen>(
        ) {
            val languageViewModel: LanguageViewModel = hiltViewModel()
            val languageUiState = languageViewModel.uiState.collectAsState()

            // This second observer has its own dialog state and takes the default empty onConfirm.
            // A ShowClientSwitchDialog effect from the language view model would only open and
            // close the dialog.
            ObserveSideEffects(
                sideEffects = languageViewModel.sideEffects,
                goToLanguage = {
                    navController.navigate(SelectionLanguageScreen)
                },
                onLanguageChanged = {
                    clientViewModel.onIntent(ClientSelectionIntent.ClientSelectedConfirmed)
                },
                onCloseSelection = {
                    onBack()
                },
            )

            // The Unit key makes this run once each time the destination enters composition,
            // passing whatever client is selected at that moment.
            LaunchedEffect(Unit) {
                languageViewModel.onIntent(
                    LanguageSelectionIntent.UpdateClient(
                        clientUiState.value.selectedClient,
                    ),
                )
            }

            SelectionScreen(
                uiState = languageUiState.value,
                type = selectionViewModel.getLanguageSelectionType()!!,
                onClientItemSelected = { },
                onLanguageItemSelected = {
                    languageViewModel.onIntent(
                        LanguageSelectionIntent.LanguageItemSelected(it),
                    )
                },
                onDone = {
                    languageViewModel.onIntent(LanguageSelectionIntent.LanguageSelected)
                },
                onBack = { navController.popBackStack() },
            )
        }
    }
}

@Composable
fun ObserveSideEffects(
    sideEffects: Flow<SelectionSideEffect>,
    onConfirm: () -> Unit = {},
    goToLanguage: () -> Unit,
    onLanguageChanged: () -> Unit,
    onCloseSelection: () -> Unit,
) {
    // Because this state is remembered per call site, each ObserveSideEffects call shows and hides
    // its own dialog.
    var showDialog by remember { mutableStateOf(false) }
    // This starts at the current context and follows baseContext through each ContextWrapper until
    // it finds MainActivity. If the chain ends without one, the sequence stops and first throws,
    // so these composables must be hosted in MainActivity.
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.first { it is MainActivity } as MainActivity
    // Keyed on the flow instance, collection restarts if a different flow is passed and is
    // cancelled when this composable leaves composition.
    LaunchedEffect(sideEffects) {
        sideEffects.collect { effect ->
            observe(
                effect = effect,
                activity = activity,
                goToLanguage = goToLanguage,
                showDialog = {
                    showDialog = true
                },
                onLanguageChanged = onLanguageChanged,
                onCloseSelection = onCloseSelection,
            )
        }
    }

    if (showDialog) {
        AlertDialog(
            title = stringResource(R.string.shop_selection_alert_title),
            text = stringResource(R.string.shop_selection_alert_body),
            positiveButtonText = stringResource(R.string.shop_selection_alert_button),
            negativeButtonText = stringResource(R.string.search_cancel_button),
            onConfirm = {
                showDialog = false
                onConfirm()
            },
            onDismiss = {
                showDialog = false
            },
        )
    }
}

private fun observe(
    effect: SelectionSideEffect,
    activity: MainActivity,
    goToLanguage: () -> Unit,
    showDialog: () -> Unit,
    onLanguageChanged: () -> Unit,
    onCloseSelection: () -> Unit,
) {
    when (effect) {
        is SelectionSideEffect.UpdateLanguage -> {
            // The locale is applied before onLanguageChanged runs, so the client view model's
            // ClientSelectedConfirmed arrives after the activity's language has been set.
            activity.setLocale(
                appSupportedAcronym = effect.appSupportedAcronym,
                selectedAppSupportedLocale = effect.language,
            )
            onLanguageChanged()
        }

        SelectionSideEffect.GoToLanguage -> goToLanguage()
        // GoToSplash does not navigate within the NavHost; it replaces the whole activity.
        SelectionSideEffect.GoToSplash -> restartAppProcess(activity)
        SelectionSideEffect.ShowClientSwitchDialog -> showDialog()
        SelectionSideEffect.CloseSelection -> onCloseSelection()
    }
}

/**
 * Combining NEW_TASK with CLEAR_TASK removes every activity in the current task and starts a fresh
 * MainActivity as its root. The current instance is then finished, but the process itself is not
 * ended.
 */
private fun restartAppProcess(activity: MainActivity) {
    val intent = Intent(activity, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    activity.startActivity(intent)
    activity.finish()
}
