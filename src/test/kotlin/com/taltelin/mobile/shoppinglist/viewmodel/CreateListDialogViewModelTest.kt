/*
 * Runs CreateListDialogViewModel against working repositories: an in-memory Room database seeded
 * with two active lists, SQL DAOs on the application context, a web interactor over a test
 * server's Retrofit, and toggles that enable only ProductRoomMigration. The tests set a dialog
 * mode or feed text changes, then read the view model's LiveData. They also check the action it
 * selects on the shared ListStateController.
 */
package com.taltelin.mobile.shoppinglist.viewmodel

import android.os.Looper
import androidx.room.Room
import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.http.TestServer
import com.taltelin.mobile.room.TaltelinAppDatabase
import com.taltelin.mobile.shoppinglist.action.CouponActionExecutor
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListDAO
import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO
import com.taltelin.mobile.shoppinglist.data.remote.ListWebServiceAdapter
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListApi
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepoImpl
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepositoryImpl
import com.taltelin.mobile.shoppinglist.domain.ShoppingList
import com.taltelin.mobile.shoppinglist.interactor.ListStateController
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.model.ListAction
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.ToggleData
import com.taltelin.mobile.toggle.Toggles
import java.util.concurrent.Executor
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

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Main-thread queries are allowed because the DAO is called from the test thread. The second
     * seeded name means "Weekly - Copy" is already taken.
     */
    private val dao = Room.inMemoryDatabaseBuilder(context, TaltelinAppDatabase::class.java)
        .allowMainThreadQueries().build().shoppingListDao().apply {
            addActiveList(ShoppingList(shoppingListId = "1", name = "Weekly"))
            addActiveList(ShoppingList(shoppingListId = "2", name = "Weekly - Copy"))
        }
    private val roomToggles = object : Toggles {
        // Every toggle other than ProductRoomMigration reads as off, with no extra data.
        override fun get(toggle: Toggle) = ToggleData(toggle == Toggle.ProductRoomMigration, null)
    }

    /**
     * Shared with the view model so the test can read the action it selects.
     */
    private val controller = ListStateController()
    private val viewModel = CreateListDialogViewModel(
        controller,
        ShoppingListInteractor(
            ShoppingListRepositoryImpl(
                context, ShoppingListDAO(context), ShoppingListItemDAO(context), CouponActionExecutor(),
                SharedPreferencesManager(context), roomToggles
            ),
            ShoppingListWebServiceInteractor(
                ListWebServiceAdapter(context, TestServer().retrofit.create(ShoppingListApi::class.java))
            ),
            ShoppingListRepoImpl(dao, Executor { it.run() }),
            roomToggles
        )
    )

    @Test
    fun duplicatingProposesTheFirstFreeCopyNameAndHandsItOn() {
        // Mode value 3 with "Weekly" is the case this test is named for; the resulting dialog mode
        // is posted later, so it is awaited below.
        viewModel.setDialogMode(3, "Weekly", fromCart = false)
        // Idles the main looper for up to five seconds of wall-clock time until the mode arrives;
        // if it never does, the !! below fails.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.dialogMode.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }

        viewModel.performDoneClick(viewModel.dialogMode.value!!.listNameDisplay!!)

        // "Weekly - Copy" belongs to seeded list 2, so the first free name proposed is "Weekly -
        // Copy 1".
        assertEquals(ListAction.DuplicateList("Weekly - Copy 1"), controller.selectedAction.value.peek())
    }

    @Test
    fun aNameOfOnlySpacesOrOfTwoHundredCharactersIsRefused() {
        viewModel.handleOnTextChanged("Party")
        assertTrue(viewModel.textValidation.value!!)
        viewModel.handleOnTextChanged("   ")
        assertFalse(viewModel.textValidation.value!!)
        // MAX_LIST_NAME_LENGTH - 1 characters pass and exactly MAX_LIST_NAME_LENGTH fail, so the
        // limit is exclusive; a blank name fails despite its length.
        viewModel.handleOnTextChanged("a".repeat(CreateListDialogViewModel.MAX_LIST_NAME_LENGTH - 1))
        assertTrue(viewModel.textValidation.value!!)
        viewModel.handleOnTextChanged("a".repeat(CreateListDialogViewModel.MAX_LIST_NAME_LENGTH))
        assertFalse(viewModel.textValidation.value!!)
    }
}
