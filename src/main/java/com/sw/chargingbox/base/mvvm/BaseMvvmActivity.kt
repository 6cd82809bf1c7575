/*
 * Builds an activity's view and ViewModel from the type arguments of the concrete subclass, then
 * routes the ViewModel's loading and message LiveData to the base activity's UI helpers.
 * setContentViews inflates the binding class reflectively, or falls back to getLayout().
 * setupPresenterOrViewModel fetches the ViewModel class from the second type argument.
 * initResponseListener reads viewModel, so it must run after setupPresenterOrViewModel.
 */
package com.sw.chargingbox.base.mvvm

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.sw.chargingbox.base.BaseActivity
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * MVVM-范型-Activity基类
 */
abstract class BaseMvvmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    val TAG: String = this.javaClass.simpleName
    lateinit var binding: T
    lateinit var viewModel: VM

    // 1、获取 ViewBinding 并 setContentView
    override fun setContentViews() {
        // genericSuperclass is only the direct superclass, so this works when the subclass extends
        // BaseMvvmActivity directly with concrete arguments, such as
        // BaseMvvmActivity<ActivityMainBinding, MainViewModel>; a type variable in position 0
        // makes the cast below throw ClassCastException.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tVBClass: Class<*> = type.actualTypeArguments[0] as Class<*>
            // The bare ViewBinding interface is excluded because it has no inflate method to call.
            if (ViewBinding::class.java.isAssignableFrom(tVBClass) &&
                tVBClass != ViewBinding::class.java
            ) {
                // Generated binding classes declare a static inflate(LayoutInflater), so invoke
                // receives null as its receiver.
                val method = tVBClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                //  通过反射，使用 binding.inflate 创建 viewBinding 并绑定 this
                binding = method.invoke(null, layoutInflater) as T
                setContentView(binding.root)
            } else {
                // 如果不使用 ViewBinding，就用 layout
                if (getLayout() != 0)
                    // On this path binding is never assigned, so reading binding later throws
                    // UninitializedPropertyAccessException.
                    setContentView(getLayout())
                else
                    throw IllegalArgumentException("If you don't use ViewBinding, you need to override method layoutId")
            }
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    // 4、创建 VM, 泛型不是 Class 时使用 BaseViewModel
    override fun setupPresenterOrViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tVM: Type = type.actualTypeArguments[1]
            createViewModel(tVM)
        } else {
            throw IllegalArgumentException("Generic error")
        }
    }

    private fun createViewModel(tVM: Type) {
        val modelClass: Class<*>?
        modelClass = if (tVM is Class<*>) {
            tVM
        } else {
            BaseViewModel::class.java
        }
        // ViewModelProvider(this) scopes the instance to this activity, so the same ViewModel is
        // returned after a configuration change.
        viewModel = ViewModelProvider(this)[modelClass as Class<BaseViewModel>] as VM
    }

    override fun initResponseListener() {
        // The activity is the lifecycle owner, so callbacks stop once it is destroyed.
        viewModel.showLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.showMsg.observe(this) {
            showToast(it)
        }
    }
}
