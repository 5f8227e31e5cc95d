package com.garneren.lib.ota;

/**
 * The update library's own file provider (authority: the package name + ".ota.fileprovider"), which
 * hands the downloaded package to the installer.
 */
public class OtaFileProvider extends android.support.v4.content.FileProvider {
}
