#!/usr/bin/env python3
"""The Android steps of the Maven build (generate-sources): unpacks the AARs that Maven copied,
links the app's and the libraries' resources with Debian's aapt, writes the libraries' R classes
and Robolectric's test_config.properties.

Usage: android.py TARGET_DIR
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
PACKAGE = 'com.solvonix.statussaver.whatsappstatussaver'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
GEN = os.path.join(TARGET, 'generated-sources/r')
APK = os.path.join(TARGET, 'resources.ap_')


def unpack(aar, classes_dir):
    """Unzips an AAR under target/aar/unpacked and its classes into classes_dir, once."""
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(TARGET, 'aar/unpacked', name)
    stamp = os.path.join(classes_dir, '.aar-' + name)
    if not os.path.exists(stamp):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + sorted(glob.glob(os.path.join(out, 'libs/*.jar'))):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or entry.endswith('module-info.class') \
                            or entry.startswith('META-INF/versions/'):
                        continue
                    z.extract(entry, classes_dir)
        os.makedirs(classes_dir, exist_ok=True)
        open(stamp, 'w').close()
    return out


def fix_values(text):
    """Rewrites the aapt2-only syntax of a values file into what aapt v1 reads."""
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">\s*([-0-9.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(match):
        seen = set()
        lines = []
        for line in match.group(0).split('\n'):
            attr = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if attr:
                if attr.group(1) in seen and line.strip().endswith('/>'):
                    continue
                seen.add(attr.group(1))
                if attr.group(1).startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
            lines.append(line)
        return '\n'.join(lines)
    return re.sub(r'<declare-styleable[\s\S]*?</declare-styleable>', styleable, text)


def library_res(unpacked):
    """Copies an AAR's res folder with the fixes aapt v1 needs; returns it, or None."""
    src = os.path.join(unpacked, 'res')
    if not os.path.isdir(src):
        return None
    dst = unpacked + '-res'
    if os.path.isdir(dst):
        return dst
    for folder in sorted(os.listdir(src)):
        version = re.search(r'-v(\d+)(-|$)', folder)
        if version and int(version.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder))
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, folder, name))
                continue
            with open(path, encoding='utf-8') as f:
                text = f.read()
            if folder.startswith('values'):
                text = fix_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(dst, folder, name), 'w', encoding='utf-8') as f:
                f.write(text)
    return dst


def read_symbols(path):
    """Reads an R.txt into {(type, name): (java type, value)}."""
    symbols = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def write_library_r(package, keys, final):
    classes = {}
    for kind, name in sorted(keys):
        if (kind, name) in final:
            classes.setdefault(kind, []).append((name,) + final[(kind, name)])
    out = [f'package {package};', '', 'public final class R {']
    for kind, entries in classes.items():
        out.append(f'  public static final class {kind} {{')
        for name, java_type, value in entries:
            if java_type == 'int[]':
                value = 'new int[] ' + value
            out.append(f'    public static final {java_type} {name} = {value};')
        out.append('  }')
    out.append('}')
    folder = os.path.join(GEN, package.replace('.', '/'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')


def newest(paths):
    stamp = max(os.path.getmtime(top) for top in paths)
    for top in paths:
        for folder, _, files in os.walk(top):
            stamp = max(stamp, os.path.getmtime(folder))
            for name in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(folder, name)))
    return stamp


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aar/main/*.aar')))
    names = {os.path.basename(a) for a in main_aars}
    libraries = [unpack(aar, classes) for aar in main_aars]
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar/test/*.aar'))):
        if os.path.basename(aar) not in names:
            unpack(aar, test_classes)

    res_dirs = [d for d in (library_res(lib) for lib in libraries) if d]
    symbols_dir = os.path.join(TARGET, 'r-txt')
    if not os.path.exists(APK) or os.path.getmtime(APK) < newest([APP_RES, MANIFEST, os.path.join(ROOT, 'build')]):
        shutil.rmtree(GEN, ignore_errors=True)
        os.makedirs(GEN)
        os.makedirs(symbols_dir, exist_ok=True)
        command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                   '-M', MANIFEST, '-S', APP_RES]
        for res in res_dirs:
            command += ['-S', res]
        command += ['-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', symbols_dir, '-F', APK]
        subprocess.run(command, check=True)
        final = read_symbols(os.path.join(symbols_dir, 'R.txt'))
        packages = {}
        for lib in libraries:
            r_txt = os.path.join(lib, 'R.txt')
            with open(os.path.join(lib, 'AndroidManifest.xml'), encoding='utf-8') as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            if os.path.exists(r_txt) and package != PACKAGE:
                packages.setdefault(package, set()).update(read_symbols(r_txt).keys())
        for package, keys in packages.items():
            write_library_r(package, keys, final)

    config = os.path.join(test_classes, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w', encoding='utf-8') as f:
        f.write(f'android_resource_apk={APK}\nandroid_merged_manifest={MANIFEST}\n'
                f'android_custom_package={PACKAGE}\n')


main()
