/*
 * Hosts the analog layout through view binding. onCreateView inflates the binding and saves the
 * host activity, and the fragment has no other logic.
 */
package com.dratara.speedometer.digital.speedbox.odometer.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratara.speedometer.digital.speedbox.odometer.databinding.FragmentAnalogBinding

class FragmentAnalog : Fragment() {

    lateinit  var binding: FragmentAnalogBinding
    var mActivity: FragmentActivity?=null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding= FragmentAnalogBinding.inflate(layoutInflater)
        // Assigned only here, so mActivity stays null until the view is created and keeps the
        // reference after the fragment detaches.
        mActivity= activity

        return binding.root
    }

}
