package net.fenvidex;

import org.bukkit.Bukkit;

public class AutoMessage {

        public AutoMessage(Main plugin){
            // Set first: the scheduler call below uses it as the owning plugin.
            Main.instance = plugin;
            messagebroadcast();
        }
        private void messagebroadcast(){
              // Starts at once, then repeats every 1200 ticks, which is one minute at 20 ticks a
              // second.
              Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Main.instance, new Runnable() {
                                    // Copied once when the task is created, so later changes to
                                    // the Main fields never reach it.
                                    String[] Spravy = {Main.prefix + Main.message1, Main.prefix + Main.message2, Main.prefix + Main.message3, Main.prefix + Main.message4};
                        byte pocet = 0;

                        @Override
                        public void run() {
                               if (pocet < Spravy.length) {

                    // Toto vypise spravu
                                   Bukkit.broadcastMessage(Spravy[pocet]);

                                  // A toto sa pricita - Dalsie cislo v message - Nabuduce sa vypise dalsia sprava
                                  pocet ++;

                        }   else {

                                  // Toto cislo sa vlastne isto vypise tak ze sa = 0 a vrati hodnotu 0 v numbers v poradi.
                                  pocet = 0;
                              // Wrapping sends message one in this same run, so no minute is
                              // skipped.
                              Bukkit.broadcastMessage(Spravy[pocet++]);

                        }
                       }
                   }, 0, 20 * 60);
        }
}
