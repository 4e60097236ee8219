/*
 * Pairs an id with a status string.
 */
package interactive.ksi.com.alsoug.model;

public class ModelAlarm {
    private String id;

    public String getId() {
        return id;
    }

    public String getStatues() {
        return statues;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatues(String statues) {
        this.statues = statues;
    }

    private String statues;

    /**
     * Sets statues to "0", so a new instance never starts with a null status; id stays null until
     * set.
     */
    public ModelAlarm ( ) {
        statues = "0";
    }

}
