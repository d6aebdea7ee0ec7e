/*
 * Keeps the mountain guides for one resort map key and stores each guide's mask image as a PNG in
 * a MountainGuides folder under the app files directory. setResortMapKey must be given a nonzero
 * key before processJson will run. processJson rebuilds the guide list from the parsed resort JSON
 * and starts background downloads of the masks. The query methods hand out only guides whose mask
 * file is already on disk, so a guide shows up once its download has been written. A mask file is
 * found by the last path segment of its URL.
 */
package com.dranoren.slandroidresortinfo.info;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class SLMountainGuideMgr {	
	
	/**
	 * Created on the first getInstance call and shared from then on, so the guide list and map key
	 * last as long as the process.
	 */
	private static SLMountainGuideMgr spSingleton = null;
	private final String mDocPath = "MountainGuides";
	/**
	 * processJson replaces this list as a whole and never edits it in place; setResortMapKey
	 * leaves the guides of the previous key here until the next processJson.
	 */
	private ArrayList<SLMountainGuideObj> mpMountainGuideArray; // keeps track of only those active, current and non-beta for the current resort
	/**
	 * Zero means no key is set yet; anyMountainGuidesActive and getMountainGuidesByResort then
	 * return false or an empty list, and processJson returns without doing anything.
	 */
	private int mResortMapKey;
	
	private SLMountainGuideMgr() {
		mpMountainGuideArray = new ArrayList<>();
	}
	
	public static SLMountainGuideMgr getInstance() {
		if(spSingleton == null) spSingleton = new SLMountainGuideMgr();
		return spSingleton;
	}
	
	/**
	 * True once one guide of the resort, matched without regard to case, has its mask on disk; it
	 * applies the same filter as getMountainGuidesByResort without building the list.
	 */
	public boolean anyMountainGuidesActive(String resortGuid) {
		if(mResortMapKey == 0) return false;

		for(SLMountainGuideObj guideObj: mpMountainGuideArray) {
			if(guideObj.resortGuid.equalsIgnoreCase(resortGuid)) {
				if(haveMaskImageFile(guideObj.maskImageURL)) {
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * Returns null when the file is absent, the URL has no slash or BitmapFactory cannot decode
	 * it; the whole file is decoded at full size on the calling thread.
	 */
	public Bitmap getMaskImage(String maskImageUrl) {
		Bitmap returnBmp;

		if(! haveMaskImageFile(maskImageUrl)) return null;

		// extract the filename
		int startOfName = maskImageUrl.lastIndexOf("/");
		if(startOfName < 0) {
			SLLog.error("Unable to find filename in Mountain Guide mask: " + maskImageUrl); 
			return null;
		}
		
		String filename = maskImageUrl.substring(startOfName + 1);
	
		Context context = SLAndroidPlatform.getApplication();
		String dataPath = (context.getFilesDir()).getAbsolutePath() + File.separator + mDocPath;
		
		returnBmp = BitmapFactory.decodeFile(dataPath + File.separator + filename);
		if(returnBmp == null) {
			SLLog.error("Unable to decode mountain guide mask: " + maskImageUrl);
			return null;
		}
		
		return returnBmp;
	}

	/**
	 * Builds a new list on each call, empty when no key is set; a guide whose mask download has
	 * not finished is logged and left out, so a later call can return more guides.
	 */
	public ArrayList<SLMountainGuideObj> getMountainGuidesByResort(String resortGuid) {
		ArrayList<SLMountainGuideObj> guideArray = new ArrayList<>();
	
		if(mResortMapKey == 0) return guideArray;

		for(SLMountainGuideObj guideObj: mpMountainGuideArray) {
			if(guideObj.resortGuid.equalsIgnoreCase(resortGuid)) {
				if(haveMaskImageFile(guideObj.maskImageURL)) { // only add if mask is loaded
					guideArray.add(guideObj);
				}
				else {
					SLLog.debug("Mountain Guide mask not loaded yet: " + guideObj.maskImageURL);
				}
			}
		}

		return guideArray;
	}
	
	public boolean haveMaskImageFile(String maskImageUrl) {
		// Separate out the filename
		int startOfName = maskImageUrl.lastIndexOf("/");
		if(startOfName < 0) {
			SLLog.error("Unable to find filename in Mountain Guide mask: " + maskImageUrl); 
			return false;
		}
		
		String filename = maskImageUrl.substring(startOfName + 1);
		Context context = SLAndroidPlatform.getApplication();
		String dataPath = (context.getFilesDir()).getAbsolutePath() + File.separator + mDocPath;
		String filePath = dataPath + File.separator + filename;

		File file = new File(filePath);
		if(file.exists()) return true;

		return false;
	}

	/**
	 * Glide loads the image asynchronously, so haveMaskImageFile stays false until onResourceReady
	 * has written the file; a second call made while a download is pending starts another one.
	 */
	public void preloadMaskImageFile(final String maskImageUrl) {
		if(haveMaskImageFile(maskImageUrl)) return;
		
		int startOfName = maskImageUrl.lastIndexOf("/");
		if(startOfName < 0) {
			SLLog.error("Unable to find filename in Mountain Guide mask: " + maskImageUrl);
			return;
		}

		final String maskFilename = maskImageUrl.substring(startOfName + 1);
		Context context = SLAndroidPlatform.getApplication();
		final String dataPath = (context.getFilesDir()).getAbsolutePath() + File.separator + mDocPath;

		CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
				// Have bitmap.  Save it as PNG into the app files dir under MountainGuides, keeping its filename
				File pathFile = new File(dataPath);

				if (!pathFile.exists()) pathFile.mkdirs(); // create if necessary

				File destFile = new File(pathFile, maskFilename);

				try (FileOutputStream out = new FileOutputStream(destFile)) {
					// Saved as PNG whatever the source format was, under the URL's file name,
					// which is the name getMaskImage later decodes.
					resource.compress(Bitmap.CompressFormat.PNG, 100, out);

					SLLog.debug("Mountain Guide: saved mask: " + maskFilename);
				} catch (Exception e) {
					e.printStackTrace();
					// A partly written mask would count as saved and never be fetched again
					destFile.delete();
				}
			}

			// Nothing to release here, because the bitmap is only written out in onResourceReady
			// and is not kept.
			@Override public void onLoadCleared(Drawable placeholder) { }
		};

		Glide.with(SLAndroidPlatform.getApplication()).asBitmap().load(maskImageUrl).into(target);
	}
	
	
	// ----------------------------------------------------------------------------------------------

	public void processJson(List<SLResortInfo.MountainGuideInfoObj> mountainGuidesList) {
		ArrayList<SLMountainGuideObj> guideArray;

		// Don't process until resort map key has been set
		if(mResortMapKey == 0) return;
		
		guideArray = new ArrayList<>();

		for(int inx=0; inx < mountainGuidesList.size(); inx++) {
			SLResortInfo.MountainGuideInfoObj inObj = mountainGuidesList.get(inx);
			int resortMapKey = inObj.resortMapKey;
			
			// Entries for a lower map key are skipped entirely, with no guide and no download;
			// entries for a higher key still have their masks fetched but are never added to the
			// list.
			if(resortMapKey < mResortMapKey) {
				continue;
			}

			int active = inObj.active;
			// Only 2 counts as active; with devMode on, 1 is accepted too, so an entry with active
			// 1 is listed only in dev mode.
			boolean isActive = active == 2;

			// Allow beta for dev version
			if(SLAndroidResortInfo.getInstance().devMode) {
				if(active == 1) isActive = true;
			}

			String maskImageUrl = inObj.maskImageURL;
			
			if(isActive) {
				SLMountainGuideObj guideObj = new SLMountainGuideObj();
				
				String guid = inObj.guid;
				String resortGuid = inObj.resortGuid;
				String title_en = inObj.title;
				String title_fr = inObj.titleFR;
				String desc_en = inObj.description;
				String desc_fr = inObj.descriptionFR;
				
				int focusMapX = inObj.focusMapX;
				int focusMapY = inObj.focusMapY;
				int primaryDifficulty = inObj.primaryDifficulty;
				int secondaryDifficulty = inObj.secondaryDifficulty;
				
				guideObj.guid = guid;
				guideObj.resortMapKey = resortMapKey;
				guideObj.active = active;
				guideObj.resortGuid = resortGuid;
				guideObj.setTitleText(title_en, title_fr);
				guideObj.setDescriptionText(desc_en, desc_fr);
				guideObj.maskImageURL = maskImageUrl;
				guideObj.focusMapX = focusMapX;
				guideObj.focusMapY = focusMapY;
				guideObj.primaryDifficulty = primaryDifficulty;
				guideObj.secondaryDifficulty = secondaryDifficulty;

				if(resortMapKey == mResortMapKey) {
					guideArray.add(guideObj); // only add if applicable to current map (and it is active)
				}
			}
			
			// The mask is fetched for every entry that got past the key check, whether it is
			// active or not; an empty URL skips the download.
			if(! maskImageUrl.isEmpty()) {
				preloadMaskImageFile(maskImageUrl); // returns early if already saved
			}
		}
	
		// The new list is swapped in only after the loop, so readers see either the old list or
		// the complete new one.
		mpMountainGuideArray = guideArray;
	}

	public void setResortMapKey(int mapKey) {
		mResortMapKey = mapKey;
		SLLog.info("Mountain guides active: Resort Map Key: " + mResortMapKey);
	}
}
