/*
 * Connects CategoryMembersViewModel's categoryView to this screen: the title, sub-category tabs,
 * member list, purchase prompt, pass event and failures are observed here, and the view model is
 * started from the launching intent once every observer is attached. Tab taps go back through
 * categoryView.loadCategory. A tap on the list's more row reaches moreView.onLoadMore through this
 * activity's Listener callback.
 */
package com.weltalio.ui.activity

import adapter.CategoryMembersAdapter
import adapter.CategoryTabAdapter
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityMemberCategoryListBinding
import app.di2.ViewModelFactory
import app.member.CategoryMembersViewModel
import app.pass.PassDialog
import com.weltalio.model.category.MemberCategoryMore
import com.weltalio.model.response.More
import dialog.MoreActionDialog

/**
 * One category's members (opened from the home feed with INTENT_KEY_TITLE, INTENT_KEY_CODE and
 * INTENT_KEY_SUB_CODE): its sub-category tabs, and the member list paged by its "more" row.
 */
class MemberCategoryListActivity : BaseActivity(), CategoryMembersAdapter.Listener {

    /**
     * Set by appComponent.inject in onCreate; it must be filled before the ViewModelProvider call,
     * or the lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CategoryMembersViewModel
    private val binding by lazy { ActivityMemberCategoryListBinding.inflate(layoutInflater) }
    private val membersAdapter = CategoryMembersAdapter(this)
    /**
     * The lambda reads the lateinit viewModel only when a tab is tapped, and viewModel is assigned
     * in onCreate before any tabs are shown.
     */
    private val tabAdapter = CategoryTabAdapter { viewModel.categoryView.loadCategory(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CategoryMembersViewModel::class.java)

        binding.header.setBackButton { finish() }
        binding.categoryRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.categoryRecyclerView.adapter = tabAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = membersAdapter

        val view = viewModel.categoryView
        view.title.observe(this) { binding.header.setTitle(it) }
        view.subCategories.observe(this) { tabAdapter.tabs = it }
        view.members.observe(this) { membersAdapter.submitList(it) }
        // A purchase prompt: a null more falls back to an empty More(), and confirming the dialog
        // passes the same item to moreView.onMoreClick.
        view.purchaseRequired.observe(this) { more ->
            MoreActionDialog(this, more.more ?: More()) { viewModel.moreView.onMoreClick(more) }.show()
        }
        view.searchingPassEvent.observe(this) {
            PassDialog(PassDialog.PassDialogInfo(PassDialog.Type.Search)).show(supportFragmentManager, null)
        }
        viewModel.getFailure().observe(this) {
            // A failure without a message shows its class's simple name instead.
            Toast.makeText(this, it.message ?: it.javaClass.simpleName, Toast.LENGTH_SHORT).show()
        }
        // Called last, after every observer above is registered.
        view.initFromIntent(intent)
    }

    override fun onMoreClicked(data: MemberCategoryMore) {
        viewModel.moreView.onLoadMore(data)
    }
}
