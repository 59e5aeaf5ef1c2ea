/*
 * Inflates layouts through their generated binding classes under the app theme and lays each one
 * out at 1080 px. It also checks two menus for the items their screens look up, and pins numeric
 * resource ids. A binding whose layout lacks a view it holds fails during inflate.
 */
package com.galvelix.deichmannapp.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.galvelix.deichmannapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each layout written from a binding class must give that binding every view it looks up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutBindingTest {

    /**
     * Wrapping the application context in AppTheme lets the theme attributes used by the layouts
     * resolve.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun `a layout of every feature inflates through its binding`() {
        // Each pair is a label for failure messages plus a lambda, so inflation happens inside the
        // loop. The merge-based countdown binding needs a parent, so a FrameLayout is passed, and
        // that parent becomes its root.
        val roots: List<Pair<String, () -> View>> = listOf(
            "cart" to { CartItemVendorBinding.inflate(inflater).root },
            "categories" to { CategoryListFragmentBinding.inflate(inflater).root },
            "filter" to { FilterOptionItemViewBinding.inflate(inflater).root },
            "product" to { ProductInfoFragmentBinding.inflate(inflater).root },
            "search" to { SearchFragmentBinding.inflate(inflater).root },
            "store" to { StoreSearchFavoriteListViewBinding.inflate(inflater).root },
            "my account" to { MyOrdersEmptyViewBinding.inflate(inflater).root },
            "onboarding" to { OnboardingFinishedFragmentBinding.inflate(inflater).root },
            "scanner" to { ScannerInfoFragmentBinding.inflate(inflater).root },
            "user" to { RegistrationAddressDataViewBinding.inflate(inflater).root },
            "splash" to { SplashScreenFragmentBinding.inflate(inflater).root },
            "content" to { DynamicElementTeaserViewBinding.inflate(inflater).root },
            "wishlist" to { WishlistLoadingViewBinding.inflate(inflater).root },
            "loyalty" to { TandcViewBinding.inflate(inflater).root },
            "merged custom view" to { CountdownViewBinding.inflate(inflater, FrameLayout(context)).root },
        )
        // EXACTLY 1080 for both dimensions forces the size, so a width of 1080 shows that measure
        // and layout ran through without throwing.
        val exactly = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        for ((feature, inflate) in roots) {
            val root = inflate()
            root.measure(exactly, exactly)
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            assertEquals(feature, 1080, root.width)
        }
    }

    @Test
    fun `toolbars carry the menu items their fragments look up`() {
        // The toolbar's menu comes from its layout and must hold the share item.
        val toolbar = ScanProductDetailFragmentBinding.inflate(inflater).scanProductDetailToolbar
        assertNotNull(toolbar.menu.findItem(R.id.scan_product_share))
        // PopupMenu serves only to inflate the menu resource into a Menu, and the anchor view is a
        // throwaway.
        val tabs = PopupMenu(context, View(context)).apply { inflate(R.menu.bottom_navigation) }.menu
        assertEquals(5, tabs.size())
        assertNotNull(tabs.findItem(R.id.bottom_navigation_item_my_account))
    }

    @Test
    fun `the resource ids the rich text code writes as numbers are the ones pinned for it`() {
        // These literals must equal the generated R values. Adding or removing resources can shift
        // ids, and then this check fails.
        assertEquals(2131296490, R.id.binding)
        // Layouts are inflated by their numeric ids and the views inside are looked up by number,
        // checking that each has the expected view type.
        val link = inflater.inflate(2131493145, null)
        assertTrue(link.findViewById<View>(2131297704) is TextView)
        val listItem = inflater.inflate(2131493143, null) as ViewGroup
        assertTrue(listItem.findViewById<View>(2131297706) is TextView)
        assertTrue(inflater.inflate(2131493142, null).findViewById<View>(2131297704) is ViewGroup)
    }
}
