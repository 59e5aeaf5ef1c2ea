/*
 * Provides a single Function0 whose invoke runs one of thirty fixed actions against a stored
 * target, selected by an index fixed at construction. Each branch casts target to the type its
 * action needs, so a target of the wrong type makes invoke throw ClassCastException. The result
 * type depends on the branch: Unit, true, a built SQLiteOpenHelper, a packed size, or whatever the
 * called member returns. Indices 0 to 28 pick a specific branch, and every other value, negatives
 * included, falls to the recomposer branch.
 */
package com.galvelix.deichmannapp.contentful.presentation

import androidx.room.P_2
import com.galvelix.deichmannapp.core.presentation.BaseActivity
import com.galvelix.deichmannapp.core.presentation.button.BadgeExtendedFloatingActionButton
import com.galvelix.deichmannapp.core.presentation.sidesheet.SideSheetDialog
import com.galvelix.deichmannapp.core.utils.orbitmvi.SavedStateContainerDecorator
import com.galvelix.deichmannapp.databinding.MyAccountDeletionFragmentBinding
import com.galvelix.deichmannapp.discover.presentation.DiscoverFragment
import com.galvelix.deichmannapp.dynamicelements.presentation.InfoTextFragment
import com.galvelix.deichmannapp.dynamicelements.presentation.contentpage.ContentPageFragment
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.DynamicElementProductListUiState
import com.galvelix.deichmannapp.dynamicelements.presentation.productlist.ProductListsViewModel
import com.galvelix.deichmannapp.dynamicelements.presentation.simpleproductlist.SimpleProductListFragment
import com.galvelix.deichmannapp.myaccount.presentation.deletion.MyAccountDeletionFragment
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductInfoAvailabilityFragment
import com.galvelix.deichmannapp.product.detail.presentation.scan.ProductOnlineAvailabilityView
import com.galvelix.deichmannapp.product.detail.presentation.sizeselection.notifyme.NotifyMeDialogFragment
import com.galvelix.deichmannapp.startup.presentation.SplashScreenFragment
import com.galvelix.deichmannapp.store.presentation.StoreSearchFragment
import com.galvelix.occ.bridge.android.commerce.model.Product
import com.galvelix.occ.bridge.android.user.service.UserConnectorImpl
import kotlinx.coroutines.CancellableContinuation as AwaiterContinuation
import kotlinx.coroutines.BuildersKt as CoroutineLauncher
import androidx.compose.ui.node.DrawModifierNode as DrawNode
import holder.DelegateHolder
import instance.ResolvedInstance
import java.io.File
import lifecycle.CodeAreaChangeCallback
import lifecycle.LifecycleOwnerHost
import androidx.compose.ui.node.DrawModifierNodeKt as NodeInvalidation
import packing.IntPair
import androidx.compose.ui.unit.IntSize as PackedIntPair
import androidx.compose.runtime.Recomposer as RecomposeLoop
import androidx.compose.runtime.Recomposer.State as RecomposeState
import sheet.Releasable
import sheet.SheetState
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper as OpenHelperConfig
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper as RoomHelperFactory
import surface.SurfaceHolder
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode as FragmentHostHolder
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode as TextLayoutNode
import androidx.compose.foundation.selection.ToggleableNode
import android.database.sqlite.SQLiteOpenHelper

// Runs one of several deferred actions on the target, chosen by index.
internal class SwitchInvoker(val target: Any?, val index: Int) : Function0<Any?> {

    /**
     * The branch is evaluated afresh on every call and nothing is cached, so calling invoke twice
     * repeats side effects such as adding an observer.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> ContentfulFragment.retryContentPage(target as ContentfulFragment)
            1 -> BaseActivity.createBinding(target as BaseActivity)
            2 -> BadgeExtendedFloatingActionButton.runContentGravityUpdate(target as BadgeExtendedFloatingActionButton)
            3 -> SideSheetDialog.resetSideSheet(target as SideSheetDialog)
            4 -> SavedStateContainerDecorator.createStateFlow(target as SavedStateContainerDecorator)
            5 -> DiscoverFragment.reloadDiscover(target as DiscoverFragment)
            6 -> InfoTextFragment.retryLoading(target as InfoTextFragment)
            7 -> ContentPageFragment.bindBinding(target as ContentPageFragment)
            8 -> ProductListsViewModel.returnState(target as DynamicElementProductListUiState)
            9 -> SimpleProductListFragment.retryLoadProducts(target as SimpleProductListFragment)
            10 -> MyAccountDeletionFragment.bindBinding(target as MyAccountDeletionFragmentBinding)
            11 -> ProductInfoAvailabilityFragment.bindBinding(target as ProductInfoAvailabilityFragment)
            12 -> ProductOnlineAvailabilityView.bindView(target as ProductOnlineAvailabilityView)
            13 -> NotifyMeDialogFragment.onLegalDataPrivacyRequested(target as NotifyMeDialogFragment)
            14 -> SplashScreenFragment.loadConfigurationAction(target as SplashScreenFragment)
            15 -> StoreSearchFragment.createLocationProvider(target as StoreSearchFragment)
            16 -> Product.coverTileImageUrlOf(target as Product)
            17 -> UserConnectorImpl.refreshUser(target as UserConnectorImpl)
            18 -> {
                val owner = (target as LifecycleOwnerHost)
                // Registers a new observer built from the same owner, so each invoke adds another
                // one.
                owner.getLifecycle().addObserver(CodeAreaChangeCallback(owner))
                Unit
            }
            // Reads the delegate's lazyInstance value and casts it, so a value that is not a
            // ResolvedInstance makes the cast throw.
            19 -> (target as DelegateHolder).delegate.lazyInstance.value as ResolvedInstance
            20 -> {
                val toggle = (target as ToggleableNode)
                // Passes the negated current value to the callback rather than assigning it, so
                // the toggle only changes if the callback updates value.
                toggle.onValueChange.invoke(!toggle.value)
                Unit
            }
            21 -> {
                val config = (target as OpenHelperConfig)
                val helper: SQLiteOpenHelper
                // Places the database in the no-backup directory when requested.
                if (config.name != null && config.useNoBackupDirectory) {
                    val databaseFile = File(
                        config.context.getNoBackupFilesDir(),
                        config.name
                    )
                    // Passes the absolute path in place of the bare name, so the helper opens the
                    // file inside the no-backup directory rather than the default database
                    // directory.
                    helper = RoomHelperFactory(config.context, databaseFile.getAbsolutePath(), P_2(16), config.callback, config.allowDataLossOnRecovery)
                } else {
                    helper = RoomHelperFactory(config.context, config.name, P_2(16), config.callback, config.allowDataLossOnRecovery)
                }
                // Applied after either construction, so both branches honour the write-ahead
                // logging setting.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            22 -> target as SurfaceHolder
            23 -> {
                val pair = (target as IntPair)
                // Puts first in the high 32 bits and second in the low 32. The mask stops a
                // negative second from sign-extending over the high half. Example: first 1 and
                // second -1 give 0x00000001FFFFFFFF, whereas without the mask the result would be
                // -1.
                val packed = (pair.first().toLong() shl 32) or (pair.second.toLong() and 0xffffffffL)
                PackedIntPair(packed)
            }
            24 -> {
                val holder = (target as FragmentHostHolder)
                // Clears the substitution, then invalidates semantics, measurement and draw so the
                // node rebuilds from its unsubstituted state. The branch returns true.
                holder.substitution = null
                NodeInvalidation.invalidateSemantics(holder)
                NodeInvalidation.invalidateMeasurement(holder)
                NodeInvalidation.invalidateDraw(holder)
                true
            }
            25 -> {
                val node = (target as TextLayoutNode)
                // Same reset as the previous branch, applied to the plain string text node.
                node.substitution = null
                NodeInvalidation.invalidateSemantics(node)
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateDraw(node)
                true
            }
            26 -> {
                // Only requests a redraw, leaving layout and semantics as they are.
                NodeInvalidation.invalidateDraw(target as DrawNode)
                Unit
            }
            // Calls the release callback, discards its result and returns Unit.
            27 -> {
                (target as Releasable).onRelease.invoke()
                Unit
            }
            // Returns the sheet's active value without changing it.
            28 -> (target as SheetState).active
            else -> {
                val loop = (target as RecomposeLoop)
                // Takes the pending awaiter under stateLock, so taking it and checking the state
                // see one consistent recomposer state.
                val awaiter = synchronized(loop.stateLock) {
                    val pending = loop.takePendingAwaiter()
                    // States ordered at or before ShuttingDown, that is ShuttingDown and ShutDown,
                    // throw an exception carrying closeCause instead of returning the awaiter.
                    if ((loop.state.value as RecomposeState).compareTo(RecomposeState.ShuttingDown) <= 0) {
                        throw CoroutineLauncher.createException(
                            "Recomposer shutdown; frame clock awaiter will never resume",
                            loop.closeCause
                        )
                    }
                    pending
                }
                // Resumes outside the synchronized block, so the continuation's code does not run
                // while stateLock is held. A null awaiter means nothing was waiting, and the
                // branch just returns Unit.
                if (awaiter != null) {
                    (awaiter as AwaiterContinuation).resumeWith(Result.success(Unit))
                }
                Unit
            }
        }
    }
}
