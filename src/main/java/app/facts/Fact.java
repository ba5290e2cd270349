/*
 * One true-or-false statement: text holds the claim and flag its answer; both stay null after the
 * no-argument constructor.
 */
package app.facts;

public class Fact {

    // Variables
    public String text;
    public Boolean flag;

    // Constructors
    public Fact() {
    }

    public Fact(String text, Boolean flag) {
        this.text = text;
        this.flag = flag;
    }

    // Functions
    public Boolean getFlag() {
        return flag;
    }

    public String getText() {
        return this.text;
    }

}
