/*
 * Exposes ViewParent.getParent as a one-argument function object. The shared INSTANCE is invoked
 * with a ViewParent, casts the argument and returns its parent.
 */
package app.bridge2

import android.view.ViewParent

import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [ViewParent.getParent]. */
class ViewParentGetter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(viewParent: Any?): Any? = (viewParent as ViewParent).parent

    companion object {
        @JvmField
        val INSTANCE = ViewParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
