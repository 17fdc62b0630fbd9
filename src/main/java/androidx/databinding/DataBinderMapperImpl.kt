// What the data binding compiler, missing here, would generate: the mapper DataBindingUtil creates.
package androidx.databinding

import android.view.View
import com.soldedex.chatgptgatebrowser.R
import com.soldedex.chatgptgatebrowser.databinding.ActivityMainBinding

interface DataBindingComponent

class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Only the activity_main layout id maps to a binding; any other layout id gives null, so
     * inflating another layout through DataBindingUtil yields no binding.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.activity_main) ActivityMainBinding(component, view) else null
    /**
     * Multi-root layouts, tag lookups and BR id names are not handled: these overrides always give
     * null or 0.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
