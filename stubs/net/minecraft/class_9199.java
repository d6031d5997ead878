package net.minecraft;

// Stand-in for the game's vault block entity, with the plain logic of its server part.
public class class_9199 {
    public static class class_9201 {
        /**
         * Unlike the game, this checks neither the key item nor the vault's state, and it gives no
         * loot.
         */
        public static void method_56757(class_3218 world, class_2338 pos, class_2680 state, class_9203 config,
                class_9204 serverData, class_9205 sharedData, class_1657 player, class_1799 stack) {
            if (serverData.field_48888.contains(player.method_5667())) {
                return;
            }
            stack.count--;
            serverData.field_48888.add(player.method_5667());
        }
    }
}
