#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs that Maven resolved (listed in
# target/aars.txt in class-path order), puts their classes into target/classes, links their
# resources after the app's own with Debian's aapt into R and the resource apk that Robolectric
# loads, and writes an R for each library package that reads the app's R.
set -euo pipefail
FRAMEWORK=$1
APP=com.zalrilia.medicine_reporting
T=$PWD/target
U=$T/aars
GEN=$T/generated-sources/r
mkdir -p "$U"
list=$(tr ':' '\n' < "$T/aars.txt")

if [ "$list" != "$(cat "$U/list" 2>/dev/null)" ]; then
    rm -rf "$U" "$T/classes" "$T/test-classes"
    mkdir -p "$U" "$T/classes" "$T/test-classes"
    i=0
    for aar in $list; do
        i=$((i + 1))
        d=$U/$(printf %03d $i)
        unzip -q -o "$aar" -d "$d"
        out=$T/classes
        case $aar in */androidx/test/*) out=$T/test-classes ;; esac
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
        done
        [ -d "$d/res" ] || continue
        # aapt v1 reads less than aapt2: rewrite what it rejects.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    done
    echo "$list" > "$U/list"
fi

res=()
packages=()
for d in "$U"/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

rm -rf "$GEN"
mkdir -p "$GEN" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_"

# Library bytecode reads <library>.R$id and so on: each library R extends the app's R classes.
R=$GEN/${APP//.//}/R.java
sed -i 's/public static final class /public static class /' "$R"
types=$(grep -o 'public static class [a-z]*' "$R" | awk '{print $4}')
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
    [ "$p" = "$APP" ] && continue
    mkdir -p "$GEN/${p//.//}"
    {
        echo "package $p;"
        echo "public final class R {"
        for t in $types; do echo "    public static final class $t extends $APP.R.$t {}"; done
        echo "}"
    } > "$GEN/${p//.//}/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
EOF
