/*
 * Shows the photos of the ImageDetail argument full screen in a ViewPager, with a counter of the
 * current page and the total. For photos not owned by the member, it offers report and block
 * buttons. Blocking goes through BlockUserViewModel. The confirm dialog calls blockUser with the
 * current page index and owner. The block result shows a one-button dialog whose OK closes the
 * activity, and failures go to handleFailure.
 */
package app.myinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.ImageDetailBinding
import app.home.BaseBindingFragment
import app.member.BlockUserViewModel
import com.bumptech.glide.Glide
import com.weltalio.chuluvs.R
import com.weltalio.model.ImageDetail
import extensions.observe
import extensions.observeError
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import model.ImageOwner

/**
 * A member's photos full screen, one page each, from the "imageDetail" argument. Another member's
 * photos can be reported or their owner blocked from here.
 */
class ImageDetailFragment : BaseBindingFragment<ImageDetailBinding>() {

    override val bindingInflater: (LayoutInflater) -> ImageDetailBinding = ImageDetailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument there is nothing to show, so the activity is closed and setup stops
        // here.
        val detail = requireArguments().getParcelable<ImageDetail>("imageDetail") ?: return requireActivity().finish()
        val blockModel = ViewModelProvider(this, viewModelFactory).get(BlockUserViewModel::class.java)
        // The result carries the blocked member's nickname, which goes into the confirmation text.
        observe(blockModel.getNavigatorAlt().getBlockResultLive()) { nickname ->
            BasicDialogBuilder.createOneBtn(requireContext(), getString(R.string.block_done, nickname))
                .setOKBtnClickListener { requireActivity().finish() }
                .show()
        }
        observeError(blockModel.getFailure(), ::handleFailure)
        val urls = detail.urls
        withBinding {
            viewPager.adapter = object : PagerAdapter() {
                override fun getCount(): Int = urls.size

                // instantiateItem returns the ImageView itself as the page key, so identity
                // comparison matches a view to its page.
                override fun isViewFromObject(view: View, item: Any): Boolean = view === item

                // Each page is a plain ImageView created on demand and filled by Glide from
                // urls[position]. destroyItem removes it again, so only the pages the pager keeps
                // exist at one time.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val image = ImageView(container.context)
                    Glide.with(image).load(urls[position]).into(image)
                    container.addView(image)
                    return image
                }

                override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                    container.removeView(item as View)
                }
            }
            // The pager starts at index 0, shown as 1 of urls.size. onPageSelected keeps the count
            // 1-based, so index 2 of 5 photos shows 3 of 5.
            countTextView.text = getString(R.string.image_detail_count, 1, urls.size)
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    countTextView.text = getString(R.string.image_detail_count, position + 1, urls.size)
                }
            })
            closeButton.setOnClickListener { requireActivity().finish() }
            // Any owner other than ImageOwner.MINE counts as another member, which makes report
            // and block visible.
            val other = detail.owner != ImageOwner.MINE
            reportButton.visibility = if (other) View.VISIBLE else View.GONE
            blockButton.visibility = if (other) View.VISIBLE else View.GONE
            reportButton.setOnClickListener {
                // The report names the profile's id and nickname, with "profile_image" as its
                // kind.
                ReportActivity.start(requireActivity(), detail.id, detail.nickname, "profile_image")
            }
            blockButton.setOnClickListener {
                BasicDialogBuilder.createTwoBtn(requireContext(), getString(R.string.image_detail_block_confirm, detail.nickname))
                    .setOKBtnClickListener {
                        // The index of the page on screen and the owner go along with the id and
                        // nickname.
                        blockModel.getNavigator().blockUser(detail.id, detail.nickname, viewPager.currentItem, detail.owner)
                    }
                    .show()
            }
        }
    }
}
