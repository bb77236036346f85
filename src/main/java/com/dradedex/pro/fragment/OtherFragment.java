/*
 * Shows a fixed four-column grid of tool tiles. Tapping a tile speaks its title aloud and opens
 * ItemLoaderActivity with that tile's SKU as an extra. The text-to-speech engine is created with
 * each view in onCreateView, with this fragment as its init listener. onInit then selects US
 * English, and onDestroyView shuts the engine down. The tile list is cleared and rebuilt every
 * time the view is created.
 */
package com.dradedex.pro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dradedex.pro.R;
import com.dradedex.pro.activity.ItemLoaderActivity;
import com.dradedex.pro.adapter.DashboardToolsAdapter;
import com.dradedex.pro.databinding.FragmentOtherBinding;
import com.dradedex.pro.helper.DashboardItemClickListener;
import com.dradedex.pro.helper.SKU;
import com.dradedex.pro.modal.DashboardToolsListModal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OtherFragment extends Fragment implements DashboardItemClickListener, TextToSpeech.OnInitListener {

    /**
     * One Intent is reused for every tap, so each putExtra replaces the previous "SKU" value
     * before the activity starts.
     */
    private Intent itemLoader;
    private TextToSpeech tts;
    /**
     * Final and shared with the adapter, so it is refilled in place rather than replaced, which
     * keeps the adapter's reference valid.
     */
    private final List<DashboardToolsListModal> listModals = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentOtherBinding binding = FragmentOtherBinding.inflate(inflater, container, false);

        // The engine binds asynchronously and reports its status later through onInit.
        tts = new TextToSpeech(requireContext(), this);
        itemLoader = new Intent(requireContext(), ItemLoaderActivity.class);

        // Runs before the adapter is built so the adapter receives the filled list.
        createHomeTools();
        DashboardToolsAdapter dashboardToolsAdapter = new DashboardToolsAdapter(requireContext(), listModals, this);

        // Four columns: the nine tiles fill two full rows and leave one tile on a third row (4 + 4
        // + 1).
        binding.toolsRV.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.toolsRV.setHasFixedSize(false);
        binding.toolsRV.setItemAnimator(new DefaultItemAnimator());
        binding.toolsRV.setAdapter(dashboardToolsAdapter);

        return binding.getRoot();
    }

    private void createHomeTools() {
        // The list is an instance field that survives view recreation, so clearing it prevents the
        // tiles from being added twice.
        listModals.clear();
        listModals.add(new DashboardToolsListModal(SKU.QRCODE_SCANNER, 0, "Qr & Bar Code Scanner", R.drawable.qr_code));
        listModals.add(new DashboardToolsListModal(SKU.PROFESSION, 0, "Profession", R.drawable.profession));
        listModals.add(new DashboardToolsListModal(SKU.AGRO_INFO, 0, "Agriculture Info", R.drawable.agriculture_info));
        listModals.add(new DashboardToolsListModal(SKU.GAMES, 0, "Games", R.drawable.games));
        listModals.add(new DashboardToolsListModal(SKU.WEATHER, 0, "Weather", R.drawable.weather));
        listModals.add(new DashboardToolsListModal(SKU.LIVE_TV, 0, "Live TV", R.drawable.live_tv));
        listModals.add(new DashboardToolsListModal(SKU.VIDEO_GALLERY, 0, "Video Gallery", R.drawable.video));
        listModals.add(new DashboardToolsListModal(SKU.STOCK_EXCHANGE, 0, "Dhaka Stock Exchange", R.drawable.stock_exchange));
        listModals.add(new DashboardToolsListModal(SKU.BUSINESS_DIRECTORY, 0, "Business Directory", R.drawable.business_directory));

    }

    @Override
    public void clickedDashboardItem(String sku, String title) {

        if (tts != null) {
            // QUEUE_FLUSH drops any utterance still playing, so only the most recently tapped
            // title is heard.
            tts.speak(title, TextToSpeech.QUEUE_FLUSH, null, null);
        }

        itemLoader.putExtra("SKU", sku);
        startActivity(itemLoader);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage reports a missing or unsupported locale through its return code rather
            // than an exception.
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language not supported!");
            }
        } else {
            Log.e("TTS", "Initialization failed!");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the engine created in onCreateView; a new one is created if the view is built
        // again.
        tts.shutdown();
    }
}
