/*
 * Deletes the file whose path is a profile's label, swallowing any failure; deleteFiles does this
 * for each profile in a list.
 */
package com.ixvilio.fft.util;

import com.ixvilio.fft.db.model.master.Profile;

import java.io.File;
import java.util.List;

public class ImageFileCleaner {
    public static void deleteFile(Profile p){
        try{
            File fdelete = new File(p.getLabel());
            fdelete.delete();
        }catch(Exception e){

        }
    }

    public static void deleteFiles(List<Profile> list) {
        try{
            for(Profile p:list){
                deleteFile(p);
            }
        }catch(Exception e){

        }
    }
}
