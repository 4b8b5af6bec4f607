/*
 * Holds a plain id and name pair with no Gson annotations, filled through its setters.
 */
package com.ixvilio.fft.db.model.master;

public class IdNamePair {
    private long id;

    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
