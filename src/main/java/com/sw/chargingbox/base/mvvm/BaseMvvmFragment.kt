/*
 * Builds a fragment's root view and ViewModel from the type arguments of the concrete subclass, in
 * the same way as the activity base class. createView inflates the binding class reflectively and
 * returns its root. setupPresenterOrViewModel reads the second type argument to fetch the
 * ViewModel. initResponseListener then observes that ViewModel's loading and message LiveData
 * against the view lifecycle. As with the activity, the subclass must extend this class directly
 * with concrete type arguments.
 */
package com.sw.chargingbox.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sw.chargingbox.base.BaseFragment
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * MVVM-Fragment基类
 */
abstract class BaseMvvmFragment<T : ViewDataBinding, M : BaseViewModel> : BaseFragment() {

    val TAG: String = this.javaClass.simpleName

    lateinit var binding: T

    lateinit var viewModel: M
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Index 0 must be a concrete binding Class; a type variable there makes the cast throw
        // ClassCastException.
        val type = this.javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vbClass: Class<*> = type.actualTypeArguments[0] as Class<*>
            if (ViewBinding::class.java.isAssignableFrom(vbClass) && vbClass != ViewBinding::class.java) {
                // The static inflate(LayoutInflater) overload does not attach the view to
                // container; the fragment manager adds the returned root.
                val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                //  通过反射，使用 binding.inflate 创建 viewBinding 并绑定 this
                binding = method.invoke(null, layoutInflater) as T
                return binding.root
            } else {
                if (getLayout() != 0) {
                    return binding.root
                } else {
                    throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
                }
            }
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    /**
     * Lets callers check whether binding was assigned before they touch it, for example on the
     * getLayout() path where createView never sets it.
     */
    fun isBindingInitialized() = ::binding.isInitialized

    override fun setupPresenterOrViewModel() {
        // 2、getViewModelClass
        val superType = javaClass.genericSuperclass
        if (superType is ParameterizedType) {
            // Index 1 is the M type argument.
            val modelType: Type = superType.actualTypeArguments[1]
            createViewModel(modelType)
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    override fun initResponseListener() {
        // Observers are bound to the view's lifecycle, so a recreated view does not add a second
        // set, and need viewModel already created.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            if (it)
                showLoading()
            else
                hideLoading()
        }
        viewModel.showMsg.observe(viewLifecycleOwner) {
            showToast(it)
        }
    }

    private  fun createViewModel(tVM: Type) {
        val modelClass: Class<*>?
        modelClass = if (tVM is Class<*>) {
            tVM
        } else {
            BaseViewModel::class.java
        }
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it is not shared with
        // the host activity or sibling fragments.
        viewModel = ViewModelProvider(this)[modelClass as Class<BaseViewModel>] as M
    }
}
