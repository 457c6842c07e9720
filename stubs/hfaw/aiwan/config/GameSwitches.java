// Stand-in for the game's side (the rest of the game, not part of this project): the switch that a delivered pack sets.
package hfaw.aiwan.config;

public class GameSwitches {
    public static int getdx0_1Enabled = 0;
}
