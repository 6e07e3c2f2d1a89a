/*
 * Plain value holder for one commentary entry: id, inning and type as ints; over numbers, runs,
 * title and description as strings; and a change-over flag. It has no Gson annotations, so its
 * values come in through the constructor and can be changed later through the setters.
 */
package com.sollelio.fastlivecricketscore.Model;

public class Model_Commentary_Data {
    private int commentary_id;
    private int inning;
    private int type;
    private String overs;
    private String overs_no;
    private String runs;
    private String title;
    private String description;
    /**
     * This flag is read through isChange_over, the boolean getter form, not through a get-prefixed
     * name.
     */
    private boolean change_over;

    /**
     * The argument order differs from the field order: overs_no is the fourth parameter and overs
     * the fifth. Swapping them at a call site still compiles, but each value is stored in the
     * other field.
     */
    public Model_Commentary_Data(int commentary_id, int inning, int type, String overs_no, String overs, String runs, String title, String description, boolean change_over) {
        this.commentary_id = commentary_id;
        this.inning = inning;
        this.type = type;
        // The parameters are assigned by name, not by position, so overs here takes the fifth
        // argument.
        this.overs = overs;
        this.overs_no = overs_no;
        this.runs = runs;
        this.title = title;
        this.description = description;
        this.change_over = change_over;
    }

    public int getCommentary_id() {
        return commentary_id;
    }

    public String getDescription() {
        return description;
    }

    public int getInning() {
        return inning;
    }

    public String getOvers() {
        return overs;
    }

    public String getOvers_no() {
        return overs_no;
    }

    public String getRuns() {
        return runs;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isChange_over() {
        return change_over;
    }

    public void setChange_over(boolean change_over) {
        this.change_over = change_over;
    }

    public void setCommentary_id(int commentary_id) {
        this.commentary_id = commentary_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInning(int inning) {
        this.inning = inning;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setOvers_no(String overs_no) {
        this.overs_no = overs_no;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
