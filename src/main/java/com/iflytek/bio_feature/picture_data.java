/*
 * Loads the photo that camera_pic's capture writes to a fixed file and returns it as a JPEG byte
 * array of at most about 300 KB, or null if the file is absent. It decodes a downsampled copy no
 * wider or taller than about 1024 pixels and rotates it by the EXIF orientation. It then
 * re-encodes at falling quality until the size limit holds, and deletes the file once the bytes
 * are produced.
 */
package com.iflytek.bio_feature;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class picture_data {
	
	private Bitmap bitmap = null;
	private byte[] imageBytes = null;

	/**
	 * Returns 90, 180 or 270 for those EXIF rotations, and 0 for any other orientation or when the
	 * file cannot be read.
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
	public static Bitmap rotateImage( int rotate  , Bitmap bitmap )
	{
		Bitmap returnBitmap = null;
		Matrix matrix = new Matrix();
		matrix.postRotate( rotate );

		returnBitmap = Bitmap.createBitmap( bitmap , 0 , 0 , bitmap.getWidth() , bitmap.getHeight() ,
				matrix , true );

		return returnBitmap;
	}

	public byte[] getCompressedImage() 
	{	
		File sdDir = null;	
		sdDir = Environment.getExternalStorageDirectory();//获取跟目录
		// Must match the name camera_pic passes as the camera's output file.
		File photoFile = new File(sdDir,"picture123456789.jpg");
		final String imagePath = photoFile.getAbsolutePath();
		Log.i("iflytek",imagePath);

		if(!photoFile.exists()){

			return null;
		}
		BitmapFactory.Options opts = new BitmapFactory.Options();//获取缩略图显示到屏幕上 
		opts.inJustDecodeBounds = true;
		bitmap = BitmapFactory.decodeFile(imagePath, opts);

		// For example 3264x2448 gives ceil(3.19) = 4, so the decoded bitmap is about a quarter of
		// each side.
		opts.inSampleSize = Math.max(1, (int)Math.ceil(Math.max((double)opts.outWidth/1024f, (double)opts.outHeight/1024f)));
		opts.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(imagePath, opts);
		int rota = readPictureDegree(imagePath);
		if(rota!=0){
			bitmap = rotateImage(rota, bitmap);	
		}
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		int quality = 90;
		// Integer division means the loop stops once the size is below 301 KB (308224 bytes). Each
		// pass re-encodes the same bitmap at 90, then 80 and so on, rather than recompressing the
		// previous output.
		while ((baos.toByteArray().length)/1024 > 300) {  //循环判断如果压缩后图片是否大于300kb,大于继续压缩       
			baos.reset();             //重置baos即清空baos            
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中        
			quality -= 10;            
		} 
		imageBytes = baos.toByteArray();
		if(photoFile.isFile()){
			// The file is deleted after a successful read, so a second call returns null until a
			// new photo is taken.
			photoFile.delete();
		}
		return imageBytes;
	}

}
