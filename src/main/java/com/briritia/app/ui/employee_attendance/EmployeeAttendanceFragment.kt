/*
 * Wraps the employee attendance Compose UI in a fragment. onCreateView inflates a layout that
 * holds a ComposeView, and init sets EmployeeAttendanceNav as its content through setAppContent.
 */
package com.briritia.app.ui.employee_attendance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.util.setAppContent

class EmployeeAttendanceFragment : BaseFragment() {
    /**
     * Set only in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, so init needs the view to exist first.
     */
    private lateinit var binding: ComposeViewBinding

    override fun init() {
        binding.composeView.setAppContent {
            EmployeeAttendanceNav()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.root
    }
}
