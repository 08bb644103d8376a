#!/bin/sh
# Unpacks the AARs that Maven copied into target/aar: their classes go into target/classes,
# and Debian's aapt2 compiles the app's resources and theirs, then links R (for the app and each
# library) and target/resources.ap_. aapt2, unlike aapt, can put the anims that public.xml pins
# at type 0x01.
set -e
cd "$(dirname "$0")/.."
FRAMEWORK="${1:-/usr/share/android-framework-res/framework-res.apk}"
T=target
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/res-flat"
RES=""
PKGS=""
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qqo "$aar" -d "$dir"
        if [ -f "$dir/classes.jar" ]; then
            unzip -qqo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
        fi
        for jar in "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes" -x 'META-INF/*'
        done
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            aapt2 compile --dir "$dir/res" -o "$T/res-flat/$name.zip"
        fi
    fi
    if [ -f "$T/res-flat/$name.zip" ]; then
        RES="$RES -R $T/res-flat/$name.zip"
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        PKGS="$PKGS:$pkg"
    fi
done
rm -f "$T/res-flat/app.zip"
aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
aapt2 link --auto-add-overlay -I "$FRAMEWORK" \
    --manifest src/main/AndroidManifest.xml $RES -R "$T/res-flat/app.zip" \
    --extra-packages "${PKGS#:}" \
    --java "$T/generated-sources/r" -o "$T/resources.ap_"
