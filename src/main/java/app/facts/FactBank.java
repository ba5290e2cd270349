/*
 * Builds a fixed set of true-or-false statements, each a Fact whose flag marks it as true or
 * false, and collects them into the facts list on construction. Each Fact is also held in its own
 * public field, so the field and the list point to the same object and a change made through one
 * shows through the other. The list order comes from the constructor, not from the field order.
 * Each new FactBank builds its own fresh Fact objects.
 */
package app.facts;

import java.util.ArrayList;

public class FactBank {
    /**
     * Field initializers run before the constructor body, so all 36 facts exist by the time the
     * constructor adds them to the list.
     */
    public Fact studioInfo = new Fact("Roblox Studio is the program used by developers to make games on Roblox",true);
    public Fact builderman = new Fact("Builderman made Roblox",false);
    public Fact madeIn2016 = new Fact("Roblox was made in 2016",false);
    public Fact tixRemoved = new Fact("TIX(Tickets) got removed from Roblox in 2016",true);
    public Fact greedy = new Fact("Roblox is greedy now",true);
    public Fact cassel = new Fact("Erik Cassel, One of the moderators died from cancer",true);
    public Fact downSoon = new Fact("Roblox will be down near in the future",false);
    public Fact noRobux = new Fact("Theres no way to get Robux",false);
    public Fact guestsUseless = new Fact("Roblox guests are completely useless",true);
    public Fact minecraftAlike = new Fact("Mine craft is most alike to roblox",true);
    public Fact baldwin = new Fact("Baldwin looks like a roblox character",false);
    public Fact androidStudio = new Fact("You use android Studio to build and script your own game and then publish your game to the Roblox website",false);
    public Fact lumberTycoon = new Fact("Lumber tycoon 2 is the best on roblox",false);
    public Fact guestsHate = new Fact("People hate guests on roblox because they are noobs, they don't have an account, they get in the way a lot, and last they annoy you all the time.",true);
    public Fact murderMystery = new Fact("In murder mystery when you are the murder you try to kill everyone including the cop, role play, and guard the gun if your a camper",true);
    public Fact robuxBrag = new Fact("Robux useful for to brag that you have robux and others don't",false);
    public Fact murderFun = new Fact("Is it FUN to be murder in murder mystery 2 because you can just role play and the sheriff doesn't shoot you unless he guesses your the murder and then he shoots you",false);
    public Fact generous = new Fact("People are so thoughtful to make games for other people to play on roblox because they are generous and they want roblox to live",true);
    public Fact lumberGoal = new Fact("The goal for lumber tycoon 2 is to buy everything and have NO money at all",false);
    public Fact vipServer = new Fact("The purpose of creating a V.I.P. server on games is that only you and your friends can play on it ",false);
    public Fact murderIsFun = new Fact("IS MURDER MYSTERY 2 FUN",true);
    public Fact hairColor = new Fact("Roblox female guest's default hair color is Blue",false);
    public Fact freeHosting = new Fact("To host your game on Roblox\u2019s servers it\u2019s completely free to use and you do not need to pay anything",true);
    public Fact meepCity = new Fact("MeepCity is one Roblox game where you can join your friend's servers in the game",true);
    public Fact cashCurrency = new Fact("Roblox cash is the currency used to buy special items in Roblox called",false);
    public Fact bloxburg = new Fact("In Welcome to Bloxburg Roblox Game must you have the Roblox currency to play",false);
    public Fact needMoney = new Fact("You need money to play Roblox",false);
    public Fact made2006 = new Fact("Roblox Was Made in 2006",true);
    public Fact baszucki = new Fact("David Baszucki is the creator of Roblox",true);
    public Fact limitedItems = new Fact("Chill Cap & Blue Steel Shutter Shades are Limited Items",true);
    public Fact dynoblocks = new Fact("Roblox was first called Dynoblocks before it launched to the public. However, CEO David Baszucki and then Co-Founder Erik Cassel wanted the game\u2019s name to incorporate robots and blocks, so therefore the name was changed to Roblox.",true);
    public Fact adminsOnline = new Fact("There are no ways that you can check to see if Roblox admins are online",false);
    public Fact animations2006 = new Fact("In 2006. The character animations were different, there was no Robux or Tix, just a currency called Roblox Points",true);
    public Fact groupPayment = new Fact("There are lots of groups on Roblox which offer payment to you for working for them",true);
    public Fact servers = new Fact("There are lots of servers based around the world used by Roblox. You could be in a server in America, China, Germany, but you just don\u2019t know! Roblox connects to these servers automatically when you click the play button.",true);
    public Fact bully = new Fact("Roblox is a place where you can bully others", false);

    /**
     * Holds 36 entries after construction, 19 flagged true and 17 false; the list is public and
     * mutable, so any caller can add, remove or reorder entries.
     */
    public ArrayList<Fact> facts = new ArrayList<>();

    /**
     * Adds every field exactly once; a newly declared Fact stays out of the list until an add for
     * it is written here.
     */
    public FactBank(){
        facts.add(studioInfo);
        // After studioInfo, the next eight adds take fields declared further down, so list index
        // no longer matches field order.
        facts.add(androidStudio);
        facts.add(freeHosting);
        facts.add(dynoblocks);
        facts.add(adminsOnline);
        facts.add(animations2006);
        facts.add(groupPayment);
        facts.add(servers);
        facts.add(bully);
        // From here on the adds follow declaration order, skipping androidStudio and freeHosting,
        // which were already added above.
        facts.add(builderman);
        facts.add(madeIn2016);
        facts.add(tixRemoved);
        facts.add(greedy);
        facts.add(cassel);
        facts.add(downSoon);
        facts.add(noRobux);
        facts.add(guestsUseless);
        facts.add(minecraftAlike);
        facts.add(baldwin);
        facts.add(lumberTycoon);
        facts.add(guestsHate);
        facts.add(murderMystery);
        facts.add(robuxBrag);
        facts.add(murderFun);
        facts.add(generous);
        facts.add(lumberGoal);
        facts.add(vipServer);
        facts.add(murderIsFun);
        facts.add(hairColor);
        facts.add(meepCity);
        facts.add(cashCurrency);
        facts.add(bloxburg);
        facts.add(needMoney);
        facts.add(made2006);
        facts.add(baszucki);
        facts.add(limitedItems);
    }
}
