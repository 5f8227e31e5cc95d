/*
 * Carries two lists of picture strings, modelPics and alivePics, through plain accessors; Java
 * serialization of an instance works only when both lists it holds are serializable too.
 */
package com.solrino.ningxiangconnect.activity.tobacco.bean;

import java.io.Serializable;
import java.util.List;

public class LivingValidateRequest implements Serializable {
    private List<String> modelPics;
    private List<String> alivePics;

    public List<String> getModelPics() {
        return modelPics;
    }

    public void setModelPics(List<String> modelPics) {
        this.modelPics = modelPics;
    }

    public List<String> getAlivePics() {
        return alivePics;
    }

    public void setAlivePics(List<String> alivePics) {
        this.alivePics = alivePics;
    }
}
