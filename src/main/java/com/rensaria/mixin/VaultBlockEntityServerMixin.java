package com.rensaria.mixin;

import com.rensaria.util.IVaultCooldown;

import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_9199;
import net.minecraft.class_9203;
import net.minecraft.class_9204;
import net.minecraft.class_9205;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Both hooks wrap the same target method: HEAD runs before its body reads the sets, and TAIL runs
 * after its final return point.
 */
@Mixin(class_9199.class_9201.class)
public class VaultBlockEntityServerMixin {

    // Vaults remember rewarded players in a set and never let them loot again.
    // The IVaultCooldown interface stores a loot timestamp per player. Once that
    // player's cooldown has run out, they are removed from the rewarded and
    // connected player sets so they can loot the vault again.

    // Check if player is allowed to loot.
    @Inject(
        method = "method_56757(Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_9203;Lnet/minecraft/class_9204;Lnet/minecraft/class_9205;Lnet/minecraft/class_1657;Lnet/minecraft/class_1799;)V",
        at = @At("HEAD")
    )
    private static void checkCooldown(class_3218 world, class_2338 pos, class_2680 state,
                                       class_9203 config, class_9204 serverData, class_9205 sharedData,
                                       class_1657 player, class_1799 stack, CallbackInfo ci) {
        // If the data lacks IVaultCooldown, nothing is cleared and the player stays locked out.
        if (serverData instanceof IVaultCooldown cooldownData) {
            UUID uuid = player.method_5667();
            // This uses the same clock as markLooted below, so stored and current times compare
            // directly.
            long now = world.method_8510();

            // use accessor to get server-side "rewarded players" set
            Set<UUID> rewardedPlayers = ((VaultServerDataAccessor)(Object)serverData).getRewardedPlayersSet();

            // check if player is already locked out of rewards
            if (rewardedPlayers.contains(uuid)) {
                // Only players already in the rewarded set are checked.
                boolean hasCooldown = cooldownData.hasLootedRecently(uuid, now);

                // if player doesn't have cooldown active, allow them to re-loot
                if (!hasCooldown) {
                    // The accessor returns the live set, so this removal changes what the target
                    // method then reads.
                    rewardedPlayers.remove(uuid);

                    // remove player from the connected set as well
                    Set<UUID> connectedPlayers = ((VaultSharedDataAccessor)(Object)sharedData).getConnectedPlayersSet();
                    connectedPlayers.remove(uuid);
                }
            }
        }
    }

    //Mark the player as looted when they receive rewards.
    @Inject(
        method = "method_56757(Lnet/minecraft/class_3218;Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;Lnet/minecraft/class_9203;Lnet/minecraft/class_9204;Lnet/minecraft/class_9205;Lnet/minecraft/class_1657;Lnet/minecraft/class_1799;)V",
        at = @At("TAIL")
    )
    private static void saveCooldown(class_3218 world, class_2338 pos, class_2680 state,
                                      class_9203 config, class_9204 serverData, class_9205 sharedData,
                                      class_1657 player, class_1799 stack, CallbackInfo ci) {
        // use accessor to get server-side "rewarded players" set
        Set<UUID> rewardedPlayers = ((VaultServerDataAccessor)(Object)serverData).getRewardedPlayersSet();

        // if player has been rewarded, mark them as looted
        if (rewardedPlayers.contains(player.method_5667()) &&
            serverData instanceof IVaultCooldown cooldownData) {

            // TAIL is skipped on early returns. A player still in the set from before this call
            // gets the current time stored again.
            cooldownData.markLooted(player.method_5667(), world.method_8510());
        }
    }
}
