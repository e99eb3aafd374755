package com.taltelin.mobile.home.common.view.fragments

import com.taltelin.mobile.home.common.view.databinding.FragmentShopYourWayBinding
import com.taltelin.mobile.ui.ViewBindingFragment

/**
 * The signed-out home screen's card that presents the ways to shop (pickup, delivery, ship, in store).
 */
class ShopYourWayFragment :
    ViewBindingFragment<FragmentShopYourWayBinding>(FragmentShopYourWayBinding::inflate)
