/*
 * Sets the mod up on the server. It registers blocks, block entities, items, screen handlers and
 * both packet types, then four handlers. Right-clicking a legendary, mythic or ultra chest with
 * its matching key in the main hand uses up one key, grants a reward, plays a sound and sends
 * OpenChestPacket to that client. Left-clicking opens a read-only loot preview. ClaimLootPacket
 * runs a command reward for a player who has the ultra preview open and holds an Ultra Key, and an
 * incoming OpenChestPacket starts the chest's opening animation.
 */
package com.tortefen.util;

import com.tortefen.block.LegendaryChestBlock;
import com.tortefen.block.ModBlocks;
import com.tortefen.block.MythicChestBlock;
import com.tortefen.block.UltraChestBlock;
import com.tortefen.block.entity.LegendaryChestBlockEntity;
import com.tortefen.block.entity.ModBlockEntities;
import com.tortefen.block.entity.MythicChestBlockEntity;
import com.tortefen.block.entity.UltraChestBlockEntity;
import com.tortefen.item.LegendaryKeyItem;
import com.tortefen.item.ModItems;
import com.tortefen.item.MythicKeyItem;
import com.tortefen.item.UltraKeyItem;
import com.tortefen.network.ClaimLootPacket;
import com.tortefen.network.OpenChestPacket;
import com.tortefen.screen.LegendaryChestScreenHandler;
import com.tortefen.screen.ModScreenHandlers;
import com.tortefen.screen.MythicChestScreenHandler;
import com.tortefen.screen.UltraChestScreenHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_747;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CobblemonAddonsForServer implements ModInitializer {
	public static final String MOD_ID = "chests";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Initialize mod components
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerAllBlockEntities();
		ModItems.registerModItems();
		ModScreenHandlers.registerAllScreenHandlers();

		// Register packets
		OpenChestPacket.register();
		ClaimLootPacket.register();

		// Right-click with the matching key consumes it, gives a reward and opens the chest
		UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
			// Only the server acts; the casts to the server player class below depend on this
			// check.
			if (world.method_8608()) {
				return class_1269.field_5811; // PASS client-side, let server handle
			}

			if (hand != class_1268.field_5808) {
				return class_1269.field_5811; // PASS if not main hand
			}

			class_2338 pos = hit.method_17777();
			class_2248 block = world.method_8320(pos).method_26204();

			// The block's class alone decides which key is needed; the three branches differ only
			// in key item, reward method and message.
			if (block instanceof LegendaryChestBlock) {
				if (player.method_5998(hand).method_31574(ModItems.LEGENDARY_KEY)) {
					// The key is removed before the reward is given, whatever the reward turns out
					// to be.
					player.method_5998(hand).method_7934(1); // Consume the Legendary Key
					LegendaryKeyItem.giveRandomRewardLC((class_3222) player, pos);
					// A null player argument plays the sound for everyone nearby, the opener
					// included.
					world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245, 1.0F, 1.0F);
					// The same packet type, when received back from a client, starts the animation
					// in the last receiver below.
					ServerPlayNetworking.send((class_3222) player, new OpenChestPacket(pos));
					return class_1269.field_5812; // SUCCESS
				} else {
					player.method_7353(class_2561.method_43470("You need a Legendary Key to open this chest!").method_27692(class_124.field_1061), false);
					return class_1269.field_21466; // FAIL
				}
			} else if (block instanceof MythicChestBlock) {
				if (player.method_5998(hand).method_31574(ModItems.MYTHIC_KEY)) {
					player.method_5998(hand).method_7934(1); // Consume the Mythic Key
					MythicKeyItem.giveRandomRewardMC((class_3222) player, pos);
					world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245, 1.0F, 1.0F);
					ServerPlayNetworking.send((class_3222) player, new OpenChestPacket(pos));
					return class_1269.field_5812; // SUCCESS
				} else {
					player.method_7353(class_2561.method_43470("You need a Mythic Key to open this chest!").method_27692(class_124.field_1061), false);
					return class_1269.field_21466; // FAIL
				}
			} else if (block instanceof UltraChestBlock) {
				if (player.method_5998(hand).method_31574(ModItems.ULTRA_KEY)) {
					player.method_5998(hand).method_7934(1); // Consume the Ultra Key
					UltraKeyItem.giveRandomRewardUC((class_3222) player, pos);
					world.method_8396(null, pos, class_3417.field_14709, class_3419.field_15245, 1.0F, 1.0F);
					ServerPlayNetworking.send((class_3222) player, new OpenChestPacket(pos));
					return class_1269.field_5812; // SUCCESS
				} else {
					player.method_7353(class_2561.method_43470("You need an Ultra Key to open this chest!").method_27692(class_124.field_1061), false);
					return class_1269.field_21466; // FAIL
				}
			}
			// Any other block is left to normal handling.
			return class_1269.field_5811; // PASS
		});

		// Register left-click interaction to open menu
		AttackBlockCallback.EVENT.register((player, world, hand, blockPos, direction) -> {
			if (world.method_8608()) {
				return class_1269.field_5811; // PASS client-side, let server handle
			}

			class_2248 block = world.method_8320(blockPos).method_26204();

			if (block instanceof LegendaryChestBlock) {
				// If the player is not a server player, nothing opens, but SUCCESS is still
				// returned.
				if (player instanceof class_3222 serverPlayer) {
					// Every left-click builds a new handler, and so a freshly filled preview
					// inventory, titled with the chest's name.
					serverPlayer.method_17355(new class_747((syncId, inventory, playerEntity) -> {
						return new LegendaryChestScreenHandler(syncId, inventory, blockPos);
					}, class_2561.method_43470("Legendary Chest")));
				}
				// Returning SUCCESS rather than PASS stops the left-click from going on to break
				// the chest.
				return class_1269.field_5812; // SUCCESS
			} else if (block instanceof MythicChestBlock) {
				if (player instanceof class_3222 serverPlayer) {
					serverPlayer.method_17355(new class_747((syncId, inventory, playerEntity) -> {
						return new MythicChestScreenHandler(syncId, inventory, blockPos);
					}, class_2561.method_43470("Mythic Chest")));
				}
				return class_1269.field_5812; // SUCCESS
			} else if (block instanceof UltraChestBlock) {
				if (player instanceof class_3222 serverPlayer) {
					serverPlayer.method_17355(new class_747((syncId, inventory, playerEntity) -> {
						return new UltraChestScreenHandler(syncId, inventory, blockPos);
					}, class_2561.method_43470("Ultra Chest")));
				}
				return class_1269.field_5812; // SUCCESS
			}
			return class_1269.field_5811; // PASS
		});

		// Handle ClaimLootPacket received from client
		ServerPlayNetworking.registerGlobalReceiver(ClaimLootPacket.PACKET_ID, (payload, context) -> {
			class_3222 player = context.player();
			int slotIndex = payload.slotIndex();
			// The claim runs as a task on the server's executor.
			player.method_5682().execute(() -> {
				// slotIndex comes from the client; valid values run from 0 to LOOT_TABLE.size() -
				// 1, currently 0 to 8, and index LOOT_TABLE in declared order.
				if (slotIndex < 0 || slotIndex >= UltraChestScreenHandler.LOOT_TABLE.size()) {
					return;
				}
				// A claim needs the ultra chest's preview open and an Ultra Key in the main hand
				if (!(player.field_7512 instanceof UltraChestScreenHandler) || !player.method_5998(class_1268.field_5808).method_31574(ModItems.ULTRA_KEY)) {
					return;
				}
				UltraChestScreenHandler.LootEntry entry = UltraChestScreenHandler.LOOT_TABLE.get(slotIndex);
				// Only command rewards do anything here; an item entry returns without using up
				// the key.
				if (entry.command != null) {
					player.method_5998(class_1268.field_5808).method_7934(1); // Consume the Ultra Key
					// Example: "/crystals give %player% 5" becomes "crystals give <name> 5" after
					// this replace and the slash strip below.
					String actualCommand = entry.command.replace("%player%", player.method_5477().getString());
					if (actualCommand.startsWith("/")) {
						actualCommand = actualCommand.substring(1);
					}
					// Runs as the server's command source at permission level 4, so the command
					// does not depend on the player's own permissions.
					player.method_5682().method_3734().method_44252(player.method_5682().method_3739().method_9206(4), actualCommand);
				}
			});
		});

		// Server-side handling of chest opening animation
		ServerPlayNetworking.registerGlobalReceiver(OpenChestPacket.PACKET_ID, (payload, context) -> {
			class_3222 player = context.player();
			class_3218 world = player.method_51469();
			class_2338 pos = payload.pos();
			// The block entity is looked up on the server thread, at the position carried in the
			// packet.
			world.method_8503().execute(() -> {
				class_2586 blockEntity = world.method_8321(pos);
				// A block entity of any other type, or none at all, leaves nothing to animate.
				if (blockEntity instanceof LegendaryChestBlockEntity legendaryChestEntity) {
					legendaryChestEntity.startOpenAnimation();
				} else if (blockEntity instanceof MythicChestBlockEntity mythicChestEntity) {
					mythicChestEntity.startOpenAnimation();
				} else if (blockEntity instanceof UltraChestBlockEntity ultraChestEntity) {
					ultraChestEntity.startOpenAnimation();
				}
			});
		});
	}
}
