// What the data binding compiler, missing here, would generate for layout/activity_main.
package com.soldedex.chatgptgatebrowser.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.soldedex.chatgptgatebrowser.R

/**
 * The 0 passed on is the count of local observable fields, so this binding tracks no observables.
 */
class ActivityMainBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Looked up once when the binding is built; if root lacks this id, assigning the null result
     * to this non-null Button throws.
     */
    val chatGPTBtn: Button = root.findViewById(R.id.chatGPTBtn)

    /**
     * The layout binds no variables or expressions, so every variable is refused with false and
     * there is nothing to execute, invalidate or leave pending.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}
