package com.taltelin.mobile.shoppinglist.viewmodel

import android.os.Looper
import com.taltelin.mobile.shoppinglist.data.remote.ListWebServiceAdapter
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListApi
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.interactor.ListStateController
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.model.ListAction
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The create/rename/duplicate list dialog: the name it proposes and the action it hands to the
 * list screens.
 */
@RunWith(RobolectricTestRunner::class)
class CreateListDialogViewModelTest {

    private val lists = listOf(
        ShoppingList(shoppingListId = "1", name = "Weekly"),
        ShoppingList(shoppingListId = "2", name = "Weekly - Copy")
    )

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as T

    private val roomStore = Proxy.newProxyInstance(
        ShoppingListRepo::class.java.classLoader, arrayOf(ShoppingListRepo::class.java)
    ) { _, method, _ ->
        if (method.name == "getAllLists") lists else throw UnsupportedOperationException(method.name)
    } as ShoppingListRepo

    private val controller = ListStateController()
    private val viewModel = CreateListDialogViewModel(
        controller,
        ShoppingListInteractor(
            unused<ShoppingListRepository>(),
            ShoppingListWebServiceInteractor(ListWebServiceAdapter(RuntimeEnvironment.getApplication(), unused<ShoppingListApi>())),
            roomStore,
            object : Toggles {
                override fun get(toggle: Toggle) = ToggleData(toggle == Toggle.ProductRoomMigration, null)
            }
        )
    )

    @Test
    fun duplicatingProposesTheFirstFreeCopyNameAndHandsItOn() {
        viewModel.setDialogMode(3, "Weekly", fromCart = false)
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.dialogMode.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }

        viewModel.performDoneClick(viewModel.dialogMode.value!!.listNameDisplay!!)

        assertEquals(ListAction.DuplicateList("Weekly - Copy 1"), controller.selectedAction.value.peek())
    }

    @Test
    fun aNameOfOnlySpacesOrOfTwoHundredCharactersIsRefused() {
        viewModel.handleOnTextChanged("Party")
        assertTrue(viewModel.textValidation.value!!)
        viewModel.handleOnTextChanged("   ")
        assertFalse(viewModel.textValidation.value!!)
        viewModel.handleOnTextChanged("a".repeat(CreateListDialogViewModel.MAX_LIST_NAME_LENGTH - 1))
        assertTrue(viewModel.textValidation.value!!)
        viewModel.handleOnTextChanged("a".repeat(CreateListDialogViewModel.MAX_LIST_NAME_LENGTH))
        assertFalse(viewModel.textValidation.value!!)
    }
}
