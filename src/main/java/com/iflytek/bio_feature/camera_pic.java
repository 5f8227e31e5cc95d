/*
 * Shows a layout with one button that starts the camera app, asking it to write a JPEG to a fixed
 * file in the external storage root. When the camera returns OK, it registers the file with the
 * media scanner and decodes a copy no larger than about 1024 pixels per side. It rotates the copy
 * upright from the EXIF orientation, puts it in an ImageView and closes the activity.
 * picture_data.getCompressedImage reads the same file name afterwards.
 */
package com.iflytek.bio_feature;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class camera_pic extends Activity{
	private File photoFile;
	private Button photoButton;
	private Bitmap bitmap = null;

	/**
	 * The file path is passed to the system media scanner; the completion callback is empty, so
	 * the scan result is not used.
	 */
	private void scanMedia(String media) {
		MediaScannerConnection.scanFile(this,
				new String[] { media }, null,
				new MediaScannerConnection.OnScanCompletedListener() {
					public void onScanCompleted(String path,
							Uri uri) {
					}
				});
	}
	/**
	 * Returns 90, 180 or 270 for those EXIF rotations. It returns 0 for normal or any other
	 * orientation, including mirrored ones, and also when the file cannot be read.
	 */
	public static int readPictureDegree( String path )
	{
		int degree = 0;
		try
		{
			ExifInterface exifInterface = new ExifInterface( path );
			int orientation = exifInterface.getAttributeInt( ExifInterface.TAG_ORIENTATION ,
					ExifInterface.ORIENTATION_NORMAL );

			switch ( orientation )
			{
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;

				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;

				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
			}
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}

		return degree;
	}
	/**
	 * Builds a new bitmap through the rotation matrix with filtering on; for 90 or 270 degrees the
	 * result has width and height swapped.
	 */
	public static Bitmap rotateImage( int rotate  , Bitmap bitmap )
	{
		Bitmap returnBitmap = null;

		Matrix matrix = new Matrix();
		matrix.postRotate( rotate );

		returnBitmap = Bitmap.createBitmap( bitmap , 0 , 0 , bitmap.getWidth() , bitmap.getHeight() ,
				matrix , true );

		return returnBitmap;

	}
	private void setupButton() {
		/**initializing the button and adding listener*/
		photoButton = ((Button) findViewById(MResource.getIdByName(getApplication(), "id", "btn_photo")));
		if(photoButton==null){
			Log.e("iflytek","can not find button id, error.");
		}
		photoButton.setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						File sdDir = null;	
						sdDir = Environment.getExternalStorageDirectory();//获取跟目录
						// The fixed name is shared with picture_data, which deletes the file after
						// reading it; each new capture overwrites it.
						photoFile = new File(sdDir,"picture123456789.jpg");
						// create Intent to take a picture and return control
						final Intent intent = new Intent();
						// These extras are plain strings that the camera app may or may not
						// honour; only EXTRA_OUTPUT is a standard MediaStore key.
						intent.putExtra("android.intent.extras.CAMERA_FACING",1);
						intent.putExtra("autofocus",true);
						intent.setAction("android.media.action.IMAGE_CAPTURE");
						intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
						/**set the orientation*/
						intent.putExtra("orientation",0);
						// Request code 1 is the only one onActivityResult treats as a capture; for
						// any other code imagePath stays null.
						startActivityForResult(intent, 1);
					}
				}
				);
	}	 

	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{     
		Log.v(String.valueOf(photoFile),"5");
		if (resultCode != RESULT_OK) 
		{
			return;
		}
		Log.v(String.valueOf(photoFile),"5");
		String imagePath = null;
		if (requestCode == 1) //拍照 
		{
			if(photoFile==null){
				return;
			}
			imagePath = photoFile.getAbsolutePath();
			scanMedia(imagePath);
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();//获取缩略图显示到屏幕上 
		// This first pass fills only outWidth and outHeight and returns no pixels, so the decode
		// size can be chosen before memory is allocated.
		opts.inJustDecodeBounds = true;
		bitmap = BitmapFactory.decodeFile(imagePath, opts);

		// For a 4000x3000 photo, max(3.906, 2.93) rounds up to 4, so each side is cut to about a
		// quarter; images of 1024 pixels or less per side get 1. The decoder rounds
		// non-power-of-two values down to a power of two.
		opts.inSampleSize = Math.max(1, (int)Math.ceil(Math.max((double)opts.outWidth/1024f, (double)opts.outHeight/1024f)));
		opts.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(imagePath, opts);
		int rota = readPictureDegree(imagePath);
		if(rota!=0){
			bitmap = rotateImage(rota, bitmap);	
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		/**set the taken image to image view */
		ImageView image = (ImageView)findViewById(MResource.getIdByName(getApplication(), "id", "btn_img"));
		image.setImageBitmap(bitmap);
		finish();
	} 

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		//去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The layout has to be set before setupButton looks up the button inside it.
		this.setContentView(MResource.getIdByName(getApplication(), "layout", "bio_photo"));
		setupButton();
	}

}
