/*
 * Lists every active resort with the state of its map and data deployment channels in a
 * RecyclerView. The constructor and refreshUI fetch the active resort list from the SLResortList
 * singleton into the shared resorts field and redraw all rows, while getItemCount and
 * onBindViewHolder read that same field. onCreateViewHolder inflates one ItemDevDeploymentBinding
 * per row, and its holder sets the bold font on the title views once. onBindViewHolder asks
 * SLResortDeploymentMgr for the resort's active or pending channel and fills status, version and
 * file name for map and data, falling back to the shipped versions when there is no channel.
 */
package com.dranoren.slandroidui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr;
import com.dranoren.slandroidplatform.skiinfo.SLResortList;
import com.dranoren.slandroidplatform.skiinfo.SLResortListEntry;
import com.dranoren.slandroidui.SLAndroidUI;
import com.dranoren.slandroidui.databinding.ItemDevDeploymentBinding;
import com.dranoren.slandroidui.utilviews.SLViewUtil;

import java.util.List;

/**
 * RecyclerView adapter that shows the version and status of the current
 * map and data deployments for each active resort.
 * Note: This is for Dev use only
 */

public class DevDeploymentAdapter extends RecyclerView.Adapter<DevDeploymentAdapter.DevDeploymentItemVH>
{
    /**
     * Holds the active resorts from SLResortList.
     */
    List<SLResortListEntry> resorts;
    public DevDeploymentAdapter()
    {
        // refreshUI runs here so that resorts is assigned before RecyclerView first asks for the
        // item count.
        super();
        refreshUI();
    }

    // Deployment status codes: 0 invalid, 1 pending, 2 downloading, 3 active
    String statusText(int status)
    {
        if (status == 0)
            return "Invalid";

        else if (status == 1)
            return "Pending";

        else if (status == 2)
            return "Downloading";

        else if (status == 3)
            return "Active";

        // Any code outside 0 to 3, such as -1 or 4, ends up here.
        return "Unknown";
    }

    @Override
    public int getItemCount()
    {
        // Counts the list from the most recent refreshUI call, so rows fetched elsewhere only
        // appear after refreshUI runs again.
        return resorts.size();
    }

    public void refreshUI()
    {
        // The whole list reference is replaced rather than diffed, which is why the next line
        // redraws every row instead of notifying single items.
        resorts = SLResortList.getInstance().getListOfActiveResorts();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DevDeploymentItemVH holder, int position)
    {
        final SLResortListEntry resort = resorts.get(position);
        ItemDevDeploymentBinding b = holder.binding;
        // Set UI
        b.tvResortTitle.setText(resort.name);

        // The lookup uses resort.guid.guid; null means the resort has neither an active nor a
        // pending channel, and the else branch then shows shipped values only.
        SLResortDeploymentMgr.SLResortChannel resortChannel = SLResortDeploymentMgr.getInstance().getActiveOrPendingChannel(resort.guid.guid);
        if (resortChannel != null)
        {
            b.tvMapStatusValue.setText(statusText(resortChannel.mapChannel.mapStatus));
            b.tvMapVersionValue.setText(""+resortChannel.mapChannel.mapVersionNumber);
            // The plain version set just above is overwritten here; for a channel version of 7 the
            // field reads "7 -> " followed by the shipped map version.
            if (resortChannel.mapChannel.mapSameAsShipped)
            {
                b.tvMapVersionValue.setText(resortChannel.mapChannel.mapVersionNumber +" -> "+ resort.resortData.getShippedMapVersion());
                b.tvMapFilenameValue.setText("<shipped>");
            }
            else
            {
                String mapfileSegmentsArray[];
                // Active deployments show the local file, others the download URL
                if (resortChannel.mapChannel.mapStatus == 3)
                    mapfileSegmentsArray = resortChannel.mapChannel.mapLocalFilename.split("/");
                else
                    mapfileSegmentsArray = resortChannel.mapChannel.mapURL.split("/");

                // split("/") on "a/b/map.zip" gives three parts and the last, "map.zip", is shown;
                // only a string made solely of slashes yields zero parts and shows "?", while an
                // empty string yields one empty part and shows blank.
                if (mapfileSegmentsArray.length > 0)
                    b.tvMapFilenameValue.setText(mapfileSegmentsArray[mapfileSegmentsArray.length-1]);
                else
                    b.tvMapFilenameValue.setText("?");
            }

            // Mirrors the map block with the data channel fields and the shipped data version.
            b.tvDataStatusValue.setText(statusText(resortChannel.dataChannel.dataStatus));
            b.tvDataVersionValue.setText(""+resortChannel.dataChannel.dataVersionNumber);
            if (resortChannel.dataChannel.dataSameAsShipped)
            {
                b.tvDataVersionValue.setText(resortChannel.dataChannel.dataVersionNumber +" -> "+ resort.resortData.getShippedDataVersion());
                b.tvDataFilenameValue.setText("<shipped>");
            }
            else
            {
                String datafileSegmentsArray[];
                if (resortChannel.dataChannel.dataStatus == 3)
                    datafileSegmentsArray = resortChannel.dataChannel.dataLocalFilename.split("/");
                else
                    datafileSegmentsArray = resortChannel.dataChannel.dataURL.split("/");

                if (datafileSegmentsArray.length > 0)
                    b.tvDataFilenameValue.setText(datafileSegmentsArray[datafileSegmentsArray.length-1]);
                else
                    b.tvDataFilenameValue.setText("?");
            }
        }
        else
        {
            // With no channel there is no status to show, so the versions come straight from the
            // resort's shipped data.
            b.tvMapStatusValue.setText("<n/a>");
            b.tvMapVersionValue.setText(""+resort.resortData.getShippedMapVersion());
            b.tvMapFilenameValue.setText("<shipped>");

            b.tvDataStatusValue.setText("<n/a>");
            b.tvDataVersionValue.setText(""+resort.resortData.getShippedDataVersion());
            b.tvDataFilenameValue.setText("<shipped>");
        }
    }

    @NonNull
    @Override
    public DevDeploymentItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToParent is false because RecyclerView attaches row views itself; passing the
        // parent still lets inflation apply its layout params.
        ItemDevDeploymentBinding b = ItemDevDeploymentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DevDeploymentItemVH(b);
    }

    public static class DevDeploymentItemVH extends RecyclerView.ViewHolder
    {
        final ItemDevDeploymentBinding binding;
        DevDeploymentItemVH(ItemDevDeploymentBinding b)
        {
            super(b.getRoot());
            binding = b;

            // Fonts are applied once when the holder is created, not on each bind, so a recycled
            // row keeps them.
            SLViewUtil.setFontFamilyForView(SLAndroidUI.getInstance().getBoldFont(), b.tvResortTitle,false);
            SLViewUtil.setFontFamilyForView(SLAndroidUI.getInstance().getBoldFont(), b.tvMapTitle,false);
            SLViewUtil.setFontFamilyForView(SLAndroidUI.getInstance().getBoldFont(), b.tvDataTitle,false);
        }
    }
}
