/*
 * Edits the list of game mode entries held by ModConfigManager and the screen placement of a
 * selector window, in two modes switched by isEditingLayout. List mode shows a scrollable
 * GameModeList with multi-selection, reordering, enable checkboxes and a help text field. Layout
 * mode draws a scaled preview that the user can drag, resize or step in scale. Each change is
 * written into ModConfigManager and saved at once, except the help text, which is stored only by
 * the Done button. updateButtons has to run after any change to the mode or the selection so that
 * button visibility and enablement stay in step.
 */
package oqrg.example.f34.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

public class GuiF34Config extends GuiScreen {
    private final GuiScreen parentScreen;
    private GameModeList gameModeList;
    /**
     * Holds positions in ModConfigManager.getGameModes(), not entries, so any reorder or removal
     * of that list has to rewrite this set, as the up, down and delete handlers do.
     */
    private Set<Integer> selectedIndices = new HashSet<>();
    /**
     * Anchor for shift-click range selection; -1 means there is no anchor, and a shift-click then
     * selects just the clicked row.
     */
    private int lastClickedIndex = -1;
    private GuiTextField helpTextField;
    /**
     * Set by a left press in layout mode and cleared on release; a press sets at most one of this
     * and isResizing, because the press handler returns after setting either.
     */
    private boolean isDragging = false;
    private boolean isResizing = false;
    /**
     * Mouse position and offsets captured at press time; dragging computes the new offset from
     * these rather than adding up per-move deltas.
     */
    private int dragStartX, dragStartY;
    private int initialXOffset, initialYOffset;
    /**
     * Scale at the start of a resize drag, the base that the mouse-derived delta is added to.
     */
    private float initialScale;
    private int resizeStartX, resizeStartY;

    public GuiF34Config(GuiScreen parentScreen) {
        this.parentScreen = parentScreen;
    }

    /**
     * Chooses which half of the screen is live: drawing, button visibility, wheel scrolling and
     * click routing all branch on it.
     */
    private boolean isEditingLayout = false;

    @Override
    public void func_73866_w_() {
        // The list runs from y 50 to 32 pixels above the bottom, with 36-pixel rows; the checkbox
        // hit test in the click handler depends on this top and row height.
        this.gameModeList = new GameModeList(this.field_146297_k, this.field_146294_l, this.field_146295_m, 50, this.field_146295_m - 32, 36);
        
        // Non-edit mode buttons
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 155, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.add")));
        // updateButtons addresses buttons by their position in the list, not by id: add 0, edit 1,
        // delete 2, done 3, up 4, down 5, minus 6, plus 7, layout 8, back 9, reset 10, so
        // inserting a button earlier shifts every later index.
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 80, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.edit")));
        this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 - 5, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.delete")));
        this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 + 70, this.field_146295_m - 28, 70, 20, I18n.func_135052_a("f34.config.done")));
        this.field_146292_n.add(new GuiButton(5, this.field_146294_l - 80, 60, 70, 20, I18n.func_135052_a("f34.config.up")));
        this.field_146292_n.add(new GuiButton(6, this.field_146294_l - 80, 85, 70, 20, I18n.func_135052_a("f34.config.down")));
        
        // Scale buttons (layout editor)
        this.field_146292_n.add(new GuiButton(7, this.field_146294_l - 80, 115, 33, 20, "-"));
        // The minus and plus pair shares its spot with the layout button added next; updateButtons
        // puts them in opposite modes so they never show together.
        this.field_146292_n.add(new GuiButton(8, this.field_146294_l - 43, 115, 33, 20, "+"));

        // Edit Layout button (shown in normal mode)
        this.field_146292_n.add(new GuiButton(9, this.field_146294_l - 80, 115, 70, 20, I18n.func_135052_a("f34.config.layout_edit")));
        
        // Back button (shown in edit mode)
        this.field_146292_n.add(new GuiButton(10, this.field_146294_l / 2 - 105, this.field_146295_m - 28, 100, 20, I18n.func_135052_a("f34.config.back")));
        // Reset button (Layout editing)
        this.field_146292_n.add(new GuiButton(11, this.field_146294_l / 2 + 5, this.field_146295_m - 28, 100, 20, I18n.func_135052_a("f34.config.reset")));
        
        // The field is seeded from the stored help text; what the user types goes back to the
        // config only through the Done button.
        this.helpTextField = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, 25, 200, 20);
        this.helpTextField.func_146203_f(256);
        this.helpTextField.func_146180_a(ModConfigManager.getHelpText());
        
        updateButtons();
    }

    /**
     * Visibility follows the mode, and enablement follows the selection size and position.
     */
    private void updateButtons() {
        int count = selectedIndices.size();
        boolean hasSelection = count > 0;
        boolean singleSelection = count == 1;
    
        // Positions 0 to 5 and 8 are the list-mode buttons.
        this.field_146292_n.get(0).field_146125_m = !isEditingLayout;
        this.field_146292_n.get(1).field_146125_m = !isEditingLayout;
        this.field_146292_n.get(2).field_146125_m = !isEditingLayout;
        this.field_146292_n.get(3).field_146125_m = !isEditingLayout;
        this.field_146292_n.get(4).field_146125_m = !isEditingLayout;
        this.field_146292_n.get(5).field_146125_m = !isEditingLayout;
        this.field_146292_n.get(8).field_146125_m = !isEditingLayout;
    
        this.field_146292_n.get(1).field_146124_l = singleSelection; // Edit only single
        this.field_146292_n.get(2).field_146124_l = hasSelection; // Delete multiple
    
        // A HashSet has no order, so this element means something only when exactly one index is
        // selected, which both checks below require.
        int firstIdx = selectedIndices.isEmpty() ? -1 : selectedIndices.iterator().next();
        this.field_146292_n.get(4).field_146124_l = singleSelection && firstIdx > 0; // UP
        // With five modes, index 4 disables Down and index 0 disables Up.
        this.field_146292_n.get(5).field_146124_l = singleSelection && firstIdx < ModConfigManager.getGameModes().size() - 1; // DOWN

        // Positions 6, 7, 9 and 10 are minus, plus, back and reset.
        this.field_146292_n.get(6).field_146125_m = isEditingLayout;
        this.field_146292_n.get(7).field_146125_m = isEditingLayout;
        this.field_146292_n.get(9).field_146125_m = isEditingLayout;
        this.field_146292_n.get(10).field_146125_m = isEditingLayout;
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // Returns early for a disabled button, so the rules set in updateButtons also gate this
        // handler.
        if (!button.field_146124_l) return;
        // The live list from the config; the removals and inserts below change it in place before
        // saving.
        List<ModConfigManager.GameModeEntry> modes = ModConfigManager.getGameModes();

        if (button.field_146127_k == 1) {
            // Add passes null where the edit path passes an existing entry.
            this.field_146297_k.func_147108_a(new GuiEditGameMode(this, null));
        } else if (button.field_146127_k == 2) {
            if (selectedIndices.size() == 1) {
                int idx = selectedIndices.iterator().next();
                this.field_146297_k.func_147108_a(new GuiEditGameMode(this, modes.get(idx)));
            }
        } else if (button.field_146127_k == 3) {
            if (!selectedIndices.isEmpty()) {
                // Sort indices for deletion
                List<Integer> sorted = new ArrayList<>(selectedIndices);
                // Removing the highest position first keeps the lower ones valid: for {1, 3},
                // removing 3 then 1 deletes the intended entries, while removing 1 first would
                // shift the old 3 to 2. The loop variable is an unboxed int, so remove treats it
                // as a position.
                Collections.sort(sorted, Collections.reverseOrder()); // Delete from end to start
                for (int idx : sorted) {
                    modes.remove(idx);
                }
                ModConfigManager.save();
                // The selection is cleared because the remaining positions now point at different
                // entries.
                selectedIndices.clear();
                lastClickedIndex = -1;
                updateButtons();
            }
        } else if (button.field_146127_k == 4) {
            ModConfigManager.setHelpText(helpTextField.func_146179_b());
            ModConfigManager.save();
            this.field_146297_k.func_147108_a(parentScreen);
        } else if (button.field_146127_k == 5) { // UP
            if (selectedIndices.size() == 1) {
                int idx = selectedIndices.iterator().next();
                if (idx > 0) {
                    // Moves the entry by removing it and reinserting it one slot earlier; index 3
                    // goes to 2, and the selection and anchor follow it so a second press moves it
                    // again.
                    ModConfigManager.GameModeEntry entry = modes.remove(idx);
                    modes.add(idx - 1, entry);
                    ModConfigManager.save();
                    selectedIndices.clear();
                    selectedIndices.add(idx - 1);
                    lastClickedIndex = idx - 1;
                    updateButtons();
                }
            }
        } else if (button.field_146127_k == 6) { // DOWN
            if (selectedIndices.size() == 1) {
                int idx = selectedIndices.iterator().next();
                if (idx < modes.size() - 1) {
                    ModConfigManager.GameModeEntry entry = modes.remove(idx);
                    modes.add(idx + 1, entry);
                    ModConfigManager.save();
                    selectedIndices.clear();
                    selectedIndices.add(idx + 1);
                    lastClickedIndex = idx + 1;
                    updateButtons();
                }
            }
        } else if (button.field_146127_k == 7) { // -
            float scale = ModConfigManager.getGuiScale();
            // Each press changes the scale by 0.1, held to 0.5–2.0; from 0.55, minus gives 0.5
            // instead of 0.45. The sum is not rounded; only the readout shows one decimal.
            scale = Math.max(0.5f, scale - 0.1f);
            ModConfigManager.setGuiScale(scale);
            ModConfigManager.save();
        } else if (button.field_146127_k == 8) { // +
            float scale = ModConfigManager.getGuiScale();
            scale = Math.min(2.0f, scale + 0.1f);
            ModConfigManager.setGuiScale(scale);
            ModConfigManager.save();
        } else if (button.field_146127_k == 9) {
            isEditingLayout = true;
            updateButtons();
        } else if (button.field_146127_k == 10) {
            isEditingLayout = false;
            updateButtons();
        } else if (button.field_146127_k == 11) { // Reset
            // Restores scale 1.0 and zero offsets, the centered position.
            ModConfigManager.setGuiScale(1.0f);
            ModConfigManager.setGuiXOffset(0);
            ModConfigManager.setGuiYOffset(0);
            ModConfigManager.save();
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        
        // List mode draws the list, title, help field and its label; layout mode draws the preview
        // and the scale readout.
        if (!isEditingLayout) {
            this.gameModeList.func_148128_a(mouseX, mouseY, partialTicks);
            this.func_73732_a(this.field_146289_q, I18n.func_135052_a("f34.config.title"), this.field_146294_l / 2, 8, 0xFFFFFF);
            this.helpTextField.func_146194_f();
            this.func_73731_b(this.field_146289_q, "Help Text:", this.field_146294_l / 2 - 155, 30, 0xA0A0A0);
        } else {
            drawPreview(mouseX, mouseY);
            this.func_73731_b(this.field_146289_q, I18n.func_135052_a("f34.config.gui_scale"), this.field_146294_l - 80, 105, 0xA0A0A0);
            this.func_73731_b(this.field_146289_q, String.format("%.1f", ModConfigManager.getGuiScale()), this.field_146294_l - 60, 140, 0xFFFFFF);
            
            // Draw center guide lines while dragging near the center
            if (isDragging) {
                // A guide appears when its offset is within 10 pixels of zero, the same band the
                // drag handler snaps to 0, so guides show while the window is snapped. The
                // horizontal one sits at height/2 - 25, the vertical center that the preview uses.
                int xOffset = ModConfigManager.getGuiXOffset();
                int yOffset = ModConfigManager.getGuiYOffset();
                if (Math.abs(xOffset) < 10) Gui.func_73734_a(this.field_146294_l / 2, 0, this.field_146294_l / 2 + 1, this.field_146295_m, 0x80ffffff);
                if (Math.abs(yOffset) < 10) Gui.func_73734_a(0, this.field_146295_m / 2 - 25, this.field_146294_l, this.field_146295_m / 2 - 24, 0x80ffffff);
            }
        }
        
        // The parent call draws the buttons last, so they sit over the list and the preview.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * Draws in two coordinate systems: the frame, label and resize handle in screen pixels from
     * the scaled size, and the body, cells, items and text inside a matrix translated to the
     * window center and scaled, so they use unscaled coordinates around the origin. The click
     * handler repeats these size and position formulas, so both must change together.
     */
    private void drawPreview(int mouseX, int mouseY) {
        float scale = ModConfigManager.getGuiScale();
        int xOffset = ModConfigManager.getGuiXOffset();
        int yOffset = ModConfigManager.getGuiYOffset();
        
        int centerX = this.field_146294_l / 2 + xOffset;
        // The center sits 25 pixels above the screen middle, shifted by the stored offsets.
        int centerY = this.field_146295_m / 2 - 25 + yOffset;
        
        int slotSize = 32;
        int slotSpacing = 5;
        int drawW = 4 * slotSize + 3 * slotSpacing + 10; // 153
        int drawH = 85;
        
        int windowWidth = (int)(drawW * scale);
        // At scale 1.5 the window is 229 by 127, since 229.5 and 127.5 are truncated.
        int windowHeight = (int)(drawH * scale);
        int windowX = centerX - windowWidth / 2;
        int windowY = centerY - windowHeight / 2;

        // 1. Draw Preview Window Frame
        this.func_73732_a(this.field_146289_q, "§7" + I18n.func_135052_a("f34.config.preview_label"), centerX, windowY - 12, 0xFFFFFF);
        Gui.func_73734_a(windowX - 1, windowY - 1, windowX + windowWidth + 1, windowY + windowHeight + 1, 0xFF808080);
        Gui.func_73734_a(windowX, windowY, windowX + windowWidth, windowY + windowHeight, 0x80000000);

        // Everything drawn before the matching pop is placed relative to the center and scaled.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(centerX, centerY, 0);
        GlStateManager.func_179152_a(scale, scale, 1.0f);
        
        // Integer division gives -76 and -42, so the body spans -76 to 77 horizontally.
        int drawX = -drawW / 2;
        int drawY = -drawH / 2;
        
        this.field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("f34", "textures/gui/gamemode_selector.png"));
        GlStateManager.func_179131_c(1, 1, 1, 1);
        
        // Main Body
        Gui.func_152125_a(drawX, drawY, 0, 0, 125, 75, drawW, drawH, 256, 256);

        // Cells
        for (int i = 0; i < 4; i++) {
            // Cells start 5 pixels in and step 37 pixels (a 32-pixel cell plus a 5-pixel gap), 28
            // pixels below the top; with drawX at -76 their x values are -71, -34, 3 and 40.
            int sx = drawX + 5 + i * (slotSize + slotSpacing);
            int sy = drawY + 28;
            Gui.func_152125_a(sx, sy, 0, 75, 26, 26, slotSize, slotSize, 256, 256);
            // The first cell gets a second texture region drawn over it, which sets it apart from
            // the other three.
            if (i == 0) {
                Gui.func_152125_a(sx, sy, 26, 75, 26, 26, slotSize, slotSize, 256, 256);
            }
        }
        
        RenderHelper.func_74520_c();
        // Item icons are 16 pixels, so adding 8 centers one in a 32-pixel cell.
        this.field_146296_j.func_180450_b(new ItemStack(Blocks.field_150349_c), drawX + 5 + 8, drawY + 28 + 8);
        this.field_146296_j.func_180450_b(new ItemStack(Items.field_151040_l), drawX + 5 + (slotSize + slotSpacing) + 8, drawY + 28 + 8);
        this.field_146296_j.func_180450_b(new ItemStack(Items.field_151121_aF), drawX + 5 + 2 * (slotSize + slotSpacing) + 8, drawY + 28 + 8);
        this.field_146296_j.func_180450_b(new ItemStack(Items.field_151061_bv), drawX + 5 + 3 * (slotSize + slotSpacing) + 8, drawY + 28 + 8);
        RenderHelper.func_74518_a();
        
        // An x of 0 centers the text on the window center.
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("f34.config.preview_title"), 0, drawY + 8, 0xFFFFFFFF);
        this.func_73732_a(this.field_146289_q, "§b" + I18n.func_135052_a("f34.config.preview_help"), 0, drawY + 72, 0xFFFFFFFF);

        // A small cross marks the origin, the window center that the offsets move.
        Gui.func_73734_a(-1, -5, 1, 5, 0xFFFFFFFF);
        Gui.func_73734_a(-5, -1, 5, 1, 0xFFFFFFFF);
        
        GlStateManager.func_179121_F();

        // 2. Draw Resize Handle (Fixed size on screen at bottom-right corner)
        int handleSize = 6;
        // Drawn after the pop, so the handle stays 6 pixels on screen at any scale.
        int handleX = windowX + windowWidth - handleSize;
        int handleY = windowY + windowHeight - handleSize;
        Gui.func_73734_a(handleX, handleY, handleX + handleSize, handleY + handleSize, 0xFFFFFFFF);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // A key that the text field consumes stops here and does not reach the default key
        // handling.
        if (this.helpTextField.func_146201_a(typedChar, keyCode)) return;
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        // The list scrolls only in list mode, where it is visible.
        if (!isEditingLayout) {
            this.gameModeList.func_178039_p();
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            if (!isEditingLayout) {
                // The result is -1 when the mouse is not over a row.
                int slotIdx = this.gameModeList.func_148124_c(mouseX, mouseY);
                if (slotIdx != -1) {
                    // Rebuilds the geometry drawSlot uses, with the checkbox 200 pixels right of
                    // the row x and 4 below the row y.
                    int xPos = this.field_146294_l / 2 - 110;
                    int checkX = xPos + 200;
                    int checkSize = 10;

                    // For an unscrolled list with top 50, row 2 starts at 50 + 4 + 72 = 126, which
                    // puts the checkbox top at 130.
                    int slotTopY = this.gameModeList.field_148153_b + 4 - this.gameModeList.func_148148_g() + slotIdx * this.gameModeList.func_148146_j();
                    int checkY = slotTopY + 4;

                    // The hit zone reaches 15 pixels past each side of the 10-pixel box, 40 by 40
                    // in all.
                    if (mouseX >= checkX - 15 && mouseX <= checkX + checkSize + 15 &&
                        mouseY >= checkY - 15 && mouseY <= checkY + checkSize + 15) {
                        ModConfigManager.GameModeEntry entry = ModConfigManager.getGameModes().get(slotIdx);
                        entry.enabled = !entry.enabled;
                        ModConfigManager.save();
                        this.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
                        // Returning skips button handling and text field focus for this press.
                        return;
                    }
                }
            }

            // Repeats the drawPreview geometry so that hit tests match what is shown.
            if (isEditingLayout) {
                float scale = ModConfigManager.getGuiScale();
                int xOffset = ModConfigManager.getGuiXOffset();
                int yOffset = ModConfigManager.getGuiYOffset();
                int centerX = this.field_146294_l / 2 + xOffset;
                int centerY = this.field_146295_m / 2 - 25 + yOffset;
                
                int slotSize = 32;
                int slotSpacing = 5;
                int drawW = 4 * slotSize + 3 * slotSpacing + 10;
                int drawH = 85;
                int windowWidth = (int)(drawW * scale);
                int windowHeight = (int)(drawH * scale);
                int windowX = centerX - windowWidth / 2;
                int windowY = centerY - windowHeight / 2;

                // Handle Resize clicks first (priority)
                int handleSize = 10;
                // The resize zone spans 10 pixels either side of the bottom-right corner. It is
                // tested before the move zone because its inner half lies inside the window and
                // would otherwise start a drag.
                if (mouseX >= windowX + windowWidth - handleSize && mouseX <= windowX + windowWidth + handleSize &&
                    mouseY >= windowY + windowHeight - handleSize && mouseY <= windowY + windowHeight + handleSize) {
                    isResizing = true;
                    resizeStartX = mouseX;
                    resizeStartY = mouseY;
                    initialScale = scale;
                    // The parent handler still runs so a button under the press gets it; the text
                    // field is skipped.
                    super.func_73864_a(mouseX, mouseY, mouseButton);
                    return;
                }

                // Handle Move clicks (Anywhere inside the frame)
                if (mouseX >= windowX && mouseX <= windowX + windowWidth &&
                    mouseY >= windowY && mouseY <= windowY + windowHeight) {
                    isDragging = true;
                    dragStartX = mouseX;
                    dragStartY = mouseY;
                    initialXOffset = xOffset;
                    initialYOffset = yOffset;
                    super.func_73864_a(mouseX, mouseY, mouseButton);
                    return;
                }
            }
        }

        // Reached by non-left presses, list-mode presses that miss a checkbox, and layout presses
        // outside the window.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (!isEditingLayout) {
            // The field gets click focus only in list mode, where it is drawn.
            this.helpTextField.func_146192_a(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        super.func_146286_b(mouseX, mouseY, state);
        // Any release ends a drag or resize.
        isDragging = false;
        isResizing = false;
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        super.func_146273_a(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
        if (isDragging) {
            // New offset = offset at press + mouse travel: pressing at x 100 with offset 0 and
            // moving to 108 gives 8, snapped to 0, while moving to 115 gives 15.
            int newX = initialXOffset + (mouseX - dragStartX);
            int newY = initialYOffset + (mouseY - dragStartY);

            // Snap to center
            if (Math.abs(newX) < 10) newX = 0;
            if (Math.abs(newY) < 10) newY = 0;

            ModConfigManager.setGuiXOffset(newX);
            ModConfigManager.setGuiYOffset(newY);
            // Saves on every move event, not just on release.
            ModConfigManager.save();
        } else if (isResizing) {
            // Each 100 pixels of travel adds 1.0 of scale, averaged over both axes: 40 right and
            // 20 down give (0.4 + 0.2) / 2 = 0.3, so 1.0 becomes 1.3; the result is held to
            // 0.5–2.0, and moving up-left shrinks it.
            float deltaX = (mouseX - resizeStartX) / 100.0f;
            float deltaY = (mouseY - resizeStartY) / 100.0f;
            float delta = (deltaX + deltaY) / 2.0f;
            float newScale = Math.max(0.5f, Math.min(2.0f, initialScale + delta));
            ModConfigManager.setGuiScale(newScale);
            ModConfigManager.save();
        }
    }

    /**
     * An inner list that reads entries from ModConfigManager and shares the outer screen's
     * selection fields and updateButtons.
     */
    class GameModeList extends GuiSlot {
        public GameModeList(Minecraft mcIn, int width, int height, int top, int bottom, int slotHeight) {
            super(mcIn, width, height, top, bottom, slotHeight);
        }

        /**
         * The row count is read live, so deletions and reorders show on the next frame without
         * rebuilding the list.
         */
        protected int func_148127_b() { return ModConfigManager.getGameModes().size(); }

        /**
         * Shift adds the range between the anchor and the clicked row to the existing selection,
         * Ctrl toggles the clicked row, and a plain click replaces the selection; with anchor 2, a
         * shift-click on 5 adds 2 through 5.
         */
        protected void func_148144_a(int slotIndex, boolean isDoubleClick, int mouseX, int mouseY) {
            if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
                if (lastClickedIndex != -1) {
                    int start = Math.min(lastClickedIndex, slotIndex);
                    int end = Math.max(lastClickedIndex, slotIndex);
                    for (int i = start; i <= end; i++) {
                        selectedIndices.add(i);
                    }
                } else {
                    selectedIndices.add(slotIndex);
                }
            } else if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL)) {
                if (selectedIndices.contains(slotIndex)) {
                    selectedIndices.remove(slotIndex);
                } else {
                    selectedIndices.add(slotIndex);
                }
            } else {
                selectedIndices.clear();
                selectedIndices.add(slotIndex);
            }
            
            // Every click becomes the new anchor, including a Ctrl click that deselects.
            lastClickedIndex = slotIndex;
            updateButtons();
            
            if (isDoubleClick) {
                // A double-click opens the editor for that entry whatever modifier is held.
                this.field_148161_k.func_147108_a(new GuiEditGameMode(GuiF34Config.this, ModConfigManager.getGameModes().get(slotIndex)));
            }
        }

        protected boolean func_148131_a(int slotIndex) { return selectedIndices.contains(slotIndex); }
        protected void func_148123_a() {}
        protected void func_192637_a(int slotIndex, int xPos, int yPos, int heightIn, int mouseXIn, int mouseYIn, float partialTicks) {
            ModConfigManager.GameModeEntry entry = ModConfigManager.getGameModes().get(slotIndex);
            // Disabled entries draw their name in grey.
            int color = entry.enabled ? 0xFFFFFF : 0x808080;
            
            // Draw Name
            GuiF34Config.this.func_73731_b(GuiF34Config.this.field_146289_q, entry.name, xPos + 40, yPos + 2, color);
            
            // Draw Command
            String cmdText = "";
            // Null or empty commands show nothing, one command shows its text, and more show a
            // count such as "3 commands".
            if (entry.commands != null && !entry.commands.isEmpty()) {
                if (entry.commands.size() > 1) {
                    cmdText = entry.commands.size() + " commands";
                } else {
                    cmdText = entry.commands.get(0);
                }
            }
            GuiF34Config.this.func_73731_b(GuiF34Config.this.field_146289_q, "§7" + cmdText, xPos + 40, yPos + 14, 0xCCCCCC);
            
            // Draw Icon
            GlStateManager.func_179131_c(1,1,1,1);
            RenderHelper.func_74520_c();
            GuiF34Config.this.field_146296_j.func_175042_a(entry.getIconStack(), xPos + 10, yPos + 8);
            RenderHelper.func_74518_a();

            // Draw Checkbox
            int checkX = xPos + 200;
            // These offsets must match the checkbox hit test in the click handler.
            int checkY = yPos + 4;
            int checkSize = 10;
            
            // Border
            Gui.func_73734_a(checkX - 1, checkY - 1, checkX + checkSize + 1, checkY + checkSize + 1, 0xFFFFFFFF);
            // Inner
            int innerColor = entry.enabled ? 0xFF00FF00 : 0xFF404040;
            // Green fill when enabled, dark grey when not.
            Gui.func_73734_a(checkX, checkY, checkX + checkSize, checkY + checkSize, innerColor);
        }
    }
}
